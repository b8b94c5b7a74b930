/*
 * Menu screen reached from the first splash. After showing the interstitial and native ad, it
 * finds six image buttons in activity_spash_screen and gives each its own click listener. The
 * buttons start MainActivity, open store, privacy and mail links, share the app, or open a rating
 * dialog. The rating dialog maps the chosen star value to either a feedback email or the store
 * listing. Every findViewById here must match an id in the layout, because each result is
 * dereferenced at once when its listener is set.
 */
package com.norvanix.fauggames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import app.ads.manager.AdManager;

public class SpashScreen extends Activity {

    /**
     * The six button fields are assigned once in onCreate and are only used there to attach
     * listeners.
     */
    public ImageView mainStartButton;
    public ImageView moreAppsButton;
    public ImageView privacyPolicyButton;
    public ImageView shareButton;
    public ImageView rateUsButton;
    public ImageView feedbackButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spash_screen);
        AdManager.showInterstitial(this);
        AdManager.showNativeAd(this,true,findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.trending_recyclerrr));
        // main start
        mainStartButton = findViewById(R.id.main_start);
        mainStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity without finishing this menu, so Back from the main screen
                // lands here again.
                Intent intent1=new Intent(SpashScreen.this,MainActivity.class);
                startActivity(intent1);
            }
        });

        // more apps
        moreAppsButton = findViewById(R.id.more_apps);
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on a web link lets the system choose between the store app and a
                // browser.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Demo Studio"));
                startActivity(intent2);
            }
        });

        // privacy policy
        privacyPolicyButton = findViewById(R.id.privacy_policy);
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://sites.google.com/view/app-privacy-policy/accueil");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // rate us

        rateUsButton = findViewById(R.id.rate_us);
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A new Dialog is created on every tap of rate_us and uses the ratingbar layout.
                final Dialog dialog = new Dialog(SpashScreen.this);
                dialog.setContentView(R.layout.ratingbar);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // Copying the current window attributes first means only the width changes and the
                // rest keep their values.
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;

                dialog.getWindow().setAttributes(lp);
                // Cancelable lets Back close the dialog in addition to the close icon.
                dialog.setCancelable(true);
                // These lookups go through the dialog, not the activity, because the submit button
                // and rating bar live in the dialog's layout.
                Button update_button = dialog.findViewById(R.id.submit);

                final RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
                update_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // get the rating bar stars value
                        float rate = ratingBar.getRating();
                        // A rating of zero means no star was picked, so only a toast is shown and
                        // nothing is launched.
                        if( rate ==0)
                        {
                            Toast.makeText(SpashScreen.this, "please first fill the ratingbar ", Toast.LENGTH_SHORT).show();
                        }
                        else if(rate==0.5||rate==1||rate==1.5||rate==2||rate==2.5||rate==3||rate==3.5||rate==4)
                        {
                            // Ratings from 0.5 to 4 in half steps open a mail intent to the
                            // feedback address with fixed subject and text extras.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:feedback@studio.example"));
                            intent.putExtra(Intent.EXTRA_SUBJECT, "your_subject");
                            intent.putExtra(Intent.EXTRA_TEXT, "your_text");
                            startActivity(intent);
                        }

                        // This is a separate if, not an else: a rating of 4.5 or 5 fails both
                        // earlier tests and opens the store page for this package. For example,
                        // 3.5 takes the mail branch only, and 5 takes this branch only.
                        if( rate ==4.5||rate==5)
                        {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }

                    }
                });

                // The close icon is the dialog's explicit way out; submitting a rating does not
                // dismiss the dialog.
                ImageView Close = dialog.findViewById(R.id.closedialog);

                Close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        });


        feedbackButton = findViewById(R.id.feedback);
        // Sends the same mail intent as the low-rating branch, without asking for a rating first.
        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:feedback@studio.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "your_subject");
                intent.putExtra(Intent.EXTRA_TEXT, "your_text");
                startActivity(intent);
            }
        });

        shareButton = findViewById(R.id.share_app);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
                // The store link is built from getPackageName, so the shared text always names the
                // installed package id.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id="+getPackageName());
                // The chooser makes the system show an app picker on every share, even if a
                // default app was set for ACTION_SEND.
                startActivity(Intent.createChooser(sendIntent, "choose one"));
            }
        });

    }

}
