// Stand-in for the Google Mobile Ads SDK's holder of the shared ad client (minified name
// b.c.b.b.e.a.ag2).
package b.c.b.b.e.a;

public class ag2 {

    public static final class j {
        public static final tf2 b_4 = new tf2();
    }
}
