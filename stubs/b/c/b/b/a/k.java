// Stand-in for the Google Mobile Ads SDK's interstitial (minified name b.c.b.b.a.k). No network:
// a load fills on the main looper when the ad unit id is non-empty and fails when it is empty; a
// shown ad is used up and closes at once.
package b.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {

    /** The code that a request with no ad unit id fails with. */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId = "";
    private c listener = new c();
    private boolean loaded;

    public k(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c listener) {
        this.listener = listener;
    }

    public void a(e request) {
        mainHandler.post(() -> {
            if (adUnitId.isEmpty()) {
                listener.a(ERROR_CODE_INVALID_REQUEST);
            } else {
                loaded = true;
                listener.d();
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.c();
        mainHandler.post(() -> listener.a());
    }
}
