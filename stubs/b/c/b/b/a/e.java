// Stand-in for the Google Mobile Ads SDK's ad request (minified name b.c.b.b.a.e), built by e.a_2.
package b.c.b.b.a;

public class e {

    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
