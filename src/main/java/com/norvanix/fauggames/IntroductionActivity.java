/*
 * Content screen that requests an interstitial and a native ad as soon as it opens, and offers one
 * click handler that opens an external offer page through ACTION_VIEW.
 */
package com.norvanix.fauggames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ads.manager.AdManager;

public class IntroductionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        // Called from onCreate, so every new instance of this screen requests an interstitial.
        AdManager.showInterstitial(this);
        // All four view ids must exist in activity_introduction, or the ad placement gets
        // null views.
        AdManager.showNativeAd(this,true,findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.trending_recyclerrr));
    }

    /**
     * The public void method taking a View matches the signature Android needs for a handler named
     * in a layout onClick attribute; the view argument is not read.
     */
    public void joinnow(View view) {
        Uri uri = Uri.parse("http://offers.example/developer/");
        Intent intent = new Intent (Intent.ACTION_VIEW,uri);
        startActivity(intent);
    }
}
