/*
 * Content screen that shows an interstitial and a native ad on open and has a handler that opens
 * an external offer page.
 */
package com.norvanix.fauggames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ads.manager.AdManager;

public class RubbyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rubby);
        AdManager.showInterstitial(this);
        // The layout must define all four ad view ids for the ad placement to work.
        AdManager.showNativeAd(this,true,findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.trending_recyclerrr));

    }

    /**
     * Parses a fixed link and hands it to whichever app handles ACTION_VIEW for it.
     */
    public void joinnow(View view) {
        Uri uri = Uri.parse("http://offers.example/developer/");
        Intent intent = new Intent (Intent.ACTION_VIEW,uri);
        startActivity(intent);
    }
}
