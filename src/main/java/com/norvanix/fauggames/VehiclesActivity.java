/*
 * List screen for vehicles. It shows an interstitial, a native ad and a Facebook banner, and seven
 * click handlers open VehiclesDetailsActivity. Each handler passes its index as the string extra
 * "pos", from "0" for one to "6" for seven. The details screen parses that string to index its
 * seven-entry title and description arrays, so the handler count and the array sizes must stay
 * aligned. The banner is created in onCreate and destroyed in onDestroy.
 */
package com.norvanix.fauggames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.manager.AdManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class VehiclesActivity extends Activity {

    /**
     * Reused by every handler and overwritten on each click.
     */
    public Intent launchIntent;

    /**
     * Created in onCreate and destroyed in onDestroy, which expects it to be non-null.
     */
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicles);
        AdManager.showInterstitial(this);
        AdManager.showNativeAd(this,true,findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.trending_recyclerrr));


        // The banner is added to banner_container before loadAd, so it has a parent when the
        // request is made.
        adView = new AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity finishes its own teardown.
        adView.destroy();
        super.onDestroy();
    }
    /**
     * The extra is a String, not an int, because the details screen reads it with getStringExtra
     * and then parseInt.
     */
    public void one(View view)
    {
        launchIntent = new Intent(this,VehiclesDetailsActivity.class);
        launchIntent.putExtra("pos","0");
        startActivity(launchIntent);
    }

    public void two(View view)
    {
        launchIntent = new Intent(this,VehiclesDetailsActivity.class);
        launchIntent.putExtra("pos","1");
        startActivity(launchIntent);
    }
    public void three(View view)
    {
        launchIntent = new Intent(this,VehiclesDetailsActivity.class);
        launchIntent.putExtra("pos","2");
        startActivity(launchIntent);
    }

    public void four(View view)
    {
        launchIntent = new Intent(this,VehiclesDetailsActivity.class);
        launchIntent.putExtra("pos","3");
        startActivity(launchIntent);
    }

    public void five(View view)
    {
        launchIntent = new Intent(this,VehiclesDetailsActivity.class);
        launchIntent.putExtra("pos","4");
        startActivity(launchIntent);
    }
    /**
     * Handlers six and seven pass "5" and "6", which are the last two indices of the details
     * arrays.
     */
    public void six(View view)
    {
        launchIntent = new Intent(this,VehiclesDetailsActivity.class);
        launchIntent.putExtra("pos","5");
        startActivity(launchIntent);
    }
    public void seven(View view)
    {
        launchIntent = new Intent(this,VehiclesDetailsActivity.class);
        launchIntent.putExtra("pos","6");
        startActivity(launchIntent);
    }
}
