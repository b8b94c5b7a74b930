// Stand-in for a Google Mobile Ads SDK interface (minified name b.c.b.b.a.a0.b_2) that
// AdViewAdapterListener implements.
package b.c.b.b.a.a0;

public interface b_2 {
}
