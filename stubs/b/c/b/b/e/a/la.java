// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (minified name
// b.c.b.b.e.a.la); nothing of it is called.
package b.c.b.b.e.a;

public class la {
}
