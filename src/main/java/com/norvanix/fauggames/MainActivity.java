/*
 * Hub screen: it shows an interstitial, a native ad and a Facebook banner, and five click handlers
 * each open a section screen. Those screens are Introduction, Tips and tricks, Weapons, Vehicles
 * and Rubby. The banner view is created in onCreate and destroyed in onDestroy, so the two must
 * stay paired. None of the handlers finishes this activity, so Back from any section returns here.
 */
package com.norvanix.fauggames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.manager.AdManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/** Main Activity **/
public class MainActivity extends Activity {

    /**
     * Set in onCreate and released in onDestroy; onDestroy relies on it having been assigned.
     */
    public AdView adView;

    /**
     * Reused by each navigation handler and holds only the last intent it started.
     */
    public Intent launchIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdManager.showInterstitial(this);
        AdManager.showNativeAd(this,true,findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.trending_recyclerrr));


        // BANNER_HEIGHT_50 asks for a banner 50dp tall; the placement id string is passed to the
        // constructor as it stands.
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
        // The banner is destroyed before super.onDestroy, while the activity it was created with
        // is still being torn down.
        adView.destroy();
        super.onDestroy();
    }

    public void joinnow(View view) {
        Uri uri = Uri.parse("http://offers.example/developer/");
        Intent intent = new Intent (Intent.ACTION_VIEW,uri);
        startActivity(intent);
    }

    /**
     * one through five each create a fresh explicit intent and push a new screen on top of this
     * one.
     */
    public void one(View view)
    {
        launchIntent = new Intent(this,IntroductionActivity.class);
        startActivity(launchIntent);
    }

    public void two(View view)
    {
        launchIntent = new Intent(this,TipsAndTricksActivity.class);
        startActivity(launchIntent);
    }
    public void three(View view)
    {
        launchIntent = new Intent(this,WeaponsActivity.class);
        startActivity(launchIntent);
    }

    public void four(View view)
    {
        launchIntent = new Intent(this,VehiclesActivity.class);
        startActivity(launchIntent);
    }

    public void five(View view)
    {
        launchIntent = new Intent(this,RubbyActivity.class);
        startActivity(launchIntent);
    }

}
