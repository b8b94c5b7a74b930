/*
 * Content screen that requests an interstitial and a native ad when created, and opens an external
 * offer page when its handler runs.
 */
package com.norvanix.fauggames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ads.manager.AdManager;

public class TipsAndTricksActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_and_tricks);
        AdManager.showInterstitial(this);
        AdManager.showNativeAd(this,true,findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.trending_recyclerrr));

    }
    /**
     * Fires a browser intent each time it is called; the clicked view is not used.
     */
    public void joinnow(View view) {

        Uri uri = Uri.parse("http://offers.example/developer/");
        Intent intent = new Intent (Intent.ACTION_VIEW,uri);
        startActivity(intent);

    }
}
