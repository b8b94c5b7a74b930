// Stand-in for the Facebook Audience Network SDK's banner: a view of the banner's height that
// shows a plain placeholder once a load fills (on the main looper, when the placement id is
// non-empty). No network.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.heightDp * density)));
    }

    public void loadAd() {
        mainHandler.post(() -> {
            // Unlike the SDK, nothing is fetched; any non-empty id greys the view.
            if (!placementId.isEmpty()) {
                setBackgroundColor(Color.GRAY);
            }
        });
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
