// Stand-in for the Facebook Audience Network SDK's template renderer: a plain text view that
// names the ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        // SDK renders full template.
        TextView view = new TextView(context);
        view.setText(nativeAd.getAdvertiserName());
        return view;
    }
}
