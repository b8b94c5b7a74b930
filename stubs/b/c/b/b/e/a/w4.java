// Stand-in for the Google Mobile Ads SDK's wrapper (minified name b.c.b.b.e.a.w4) that carries the
// native ad listener to the ad loader.
package b.c.b.b.e.a;

import b.c.b.b.a.t.i;

public class w4 {

    public final i.a_2 listener;

    public w4(i.a_2 listener) {
        this.listener = listener;
    }
}
