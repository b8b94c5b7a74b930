// Stand-in for the Google Mobile Ads SDK's task that makes an ad loader builder (minified name
// b.c.b.b.e.a.wf2) for one ad unit.
package b.c.b.b.e.a;

import android.content.Context;

public class wf2 {

    private final String adUnitId;

    public wf2(tf2 client, Context context, String adUnitId, la adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public lg2 a(Context context, boolean retry) {
        return new lg2(adUnitId);
    }
}
