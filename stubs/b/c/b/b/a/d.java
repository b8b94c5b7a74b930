// Stand-in for the Google Mobile Ads SDK's ad loader (minified name b.c.b.b.a.d). No network: a
// load hands a new native ad to the builder's native listener on the main looper when the ad unit
// id is non-empty, and reports a failure to its ad listener when it is empty.
package b.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.c.b.b.a.t.i;
import b.c.b.b.e.a.lg2;

public class d {

    private final lg2 builder;

    public d(Context context, lg2 builder) {
        this.builder = builder;
    }

    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adUnitId.isEmpty()) {
                builder.adListener.listener.a(k.ERROR_CODE_INVALID_REQUEST);
            } else {
                builder.nativeListener.listener.a(new i());
            }
        });
    }
}
