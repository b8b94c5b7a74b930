/*
 * Detail screen for one weapon. It parses the "pos" string extra into an index and shows the
 * matching title and description resources from two parallel seven-entry arrays. It also requests
 * an interstitial and a native ad when it opens.
 */
package com.norvanix.fauggames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ads.manager.AdManager;

public class WeaponDetailsActivity extends Activity {

    /**
     * Entry i here pairs with entry i of descriptionIds; valid indices are 0 to 6.
     */
    public int titleIds[]={R.string.aa,R.string.bb,R.string.cc,R.string.dd,R.string.ee,R.string.ff,R.string.gg};
    /**
     * Must stay the same length and order as titleIds.
     */
    public int descriptionIds[]={R.string.a,R.string.b,R.string.c,R.string.d,R.string.e,R.string.f,R.string.g};
    public Context hostContext;
    public String selectedPosition;
    public TextView titleView, descriptionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon_details);
        AdManager.showInterstitial(this);
        AdManager.showNativeAd(this,true,findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.trending_recyclerrr));



        // Stored but not read anywhere else in this class.
        hostContext = this;
        descriptionView = findViewById(R.id.txtDesc);
        titleView = findViewById(R.id.text);


        // get the selected position from the weapons list
        Intent intent = getIntent();
        // WeaponsActivity sends "0" through "6"; for example "2" shows cc with c.
        selectedPosition = intent.getStringExtra("pos");
        // The same parsed index drives both lookups, so title and description always come from the
        // same slot.
        titleView.setText(titleIds[Integer.parseInt(selectedPosition)]);
        descriptionView.setText(descriptionIds[Integer.parseInt(selectedPosition)]);

    }
    public void joinnow(View view) {
        Uri uri = Uri.parse("http://offers.example/developer/");
        Intent intent = new Intent (Intent.ACTION_VIEW,uri);
        startActivity(intent);
    }
}
