// Stand-in for the Google Mobile Ads SDK's wrapper (minified name b.c.b.b.e.a.ff2) that carries the
// ad listener to the ad loader.
package b.c.b.b.e.a;

import b.c.b.b.a.c;

public class ff2 {

    public final c listener;

    public ff2(c listener) {
        this.listener = listener;
    }
}
