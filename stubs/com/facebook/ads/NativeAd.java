// Stand-in for the Facebook Audience Network SDK's native ad. No network: a load fills on the main
// looper when the placement id is non-empty, with texts made from that id, and fails when it is
// empty. Registered views report clicks, and the impression is logged on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {

    static final AdError NO_PLACEMENT = new AdError(1001, "No placement id");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final List<View> clickableViews = new ArrayList<>();
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (placementId.isEmpty()) {
                listener.onError(this, NO_PLACEMENT);
            } else {
                loaded = true;
                listener.onMediaDownloaded(this);
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * These texts come from the placement id, unlike the SDK, where the loaded ad's server data
     * supplies them.
     */
    public String getAdvertiserName() {
        return placementId;
    }

    public String getAdBodyText() {
        return "Ad for placement " + placementId;
    }

    public String getAdSocialContext() {
        return placementId + " on Audience Network";
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : "";
    }

    public boolean hasCallToAction() {
        return !getAdCallToAction().isEmpty();
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView,
                                           List<View> clickableViews) {
        unregisterView();
        this.clickableViews.addAll(clickableViews);
        for (View view : clickableViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
        mainHandler.post(() -> listener.onLoggingImpression(this));
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
