// Stand-in for the Google Mobile Ads SDK's native ad (minified name b.c.b.b.a.t.i) and the
// listener that receives one.
package b.c.b.b.a.t;

public class i {

    public interface a_2 {
        void a(i nativeAd);
    }
}
