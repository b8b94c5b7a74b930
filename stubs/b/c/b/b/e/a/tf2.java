// Stand-in for the Google Mobile Ads SDK's ad client (minified name b.c.b.b.e.a.tf2), handed to
// wf2 through ag2.j.b_4.
package b.c.b.b.e.a;

public class tf2 {
}
