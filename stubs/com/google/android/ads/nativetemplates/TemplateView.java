// Stand-in for Google's native ad template view: a FrameLayout that keeps the native ad it is
// given and shows a plain placeholder for it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.c.b.b.a.t.i;

public class TemplateView extends FrameLayout {

    public i nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Real one binds ad assets.
     */
    public void setNativeAd(i nativeAd) {
        this.nativeAd = nativeAd;
        setMinimumHeight(getResources().getDimensionPixelSize(android.R.dimen.app_icon_size));
        setBackgroundColor(Color.LTGRAY);
    }
}
