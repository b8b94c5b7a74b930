// Stand-in for the Facebook Audience Network SDK's interstitial. No network: a load fills on the
// main looper when the placement id is non-empty and fails when it is empty; a shown ad is used up,
// logs its impression and is dismissed at once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (placementId.isEmpty()) {
                listener.onError(this, NativeAd.NO_PLACEMENT);
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        // Unlike the SDK, dismissal needs no user action and is posted at once.
        mainHandler.post(() -> listener.onInterstitialDismissed(this));
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
