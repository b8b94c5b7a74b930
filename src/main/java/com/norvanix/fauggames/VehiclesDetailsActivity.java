/*
 * Detail screen for one vehicle. It reads the "pos" string extra, parses it to an index, and uses
 * that index to pick a title and a description string resource from two parallel seven-entry
 * arrays. It shows both in its TextViews, alongside the interstitial and native ad requested on
 * open.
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

public class VehiclesDetailsActivity extends Activity {


    /**
     * Parallel with descriptionIds: entry i of each array describes the same vehicle, for indices
     * 0 through 6.
     */
    public int titleIds[]={R.string.aaa,R.string.bbb,R.string.ccc,R.string.ddd,R.string.eee,R.string.fff,R.string.ggg};
    /**
     * Must keep the same length and order as titleIds, or a position would pair a title with the
     * wrong text.
     */
    public int descriptionIds[]={R.string.aaaa,R.string.bbbb,R.string.cccc,R.string.dddd,R.string.eeee,R.string.ffff,R.string.gggg};
    public Context hostContext;
    public String selectedPosition;
    public TextView titleView, descriptionView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicles_details);
        AdManager.showInterstitial(this);
        AdManager.showNativeAd(this,true,findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.trending_recyclerrr));



        // hostContext is stored here and is not read again in this class.
        hostContext = this;
        descriptionView = findViewById(R.id.txtDesc);
        titleView = findViewById(R.id.text);


        // get the selected position from the vehicles list
        Intent intent = getIntent();
        // The sender must supply "pos" as a decimal string from "0" to "6"; for example "3"
        // selects ddd and dddd.
        selectedPosition = intent.getStringExtra("pos");
        // setText with an int treats it as a string resource id and looks up the text.
        titleView.setText(titleIds[Integer.parseInt(selectedPosition)]);
        descriptionView.setText(descriptionIds[Integer.parseInt(selectedPosition)]);


    }
    public void joinnow(View view) {
        Uri uri = Uri.parse("http://offers.example/developer/");
        Intent intent = new Intent (Intent.ACTION_VIEW,uri);
        startActivity(intent);
    }

}
