/*
 * Keeps all interstitial and native ad state in static fields shared by every caller, with
 * interstitial loading passing between two providers: loadAdmobInterstitial hands over to
 * loadFacebookInterstitial when its listener's a(int) or a() runs, and the Facebook listener's
 * onError calls loadAdmobInterstitial back when the fbfailedload preference allows. Boolean
 * canLoad flags block a second request while one is open, and request counters capped by values in
 * the "USER PREFS" preferences bound the retries. showInterstitial prefers a ready
 * admobInterstitial, then a loaded Facebook ad behind a two-second progress dialog, and otherwise
 * only starts a load. showNativeAd picks between the Facebook native ad and nativeAdHolder by
 * priority, draws the Facebook one through renderNativeAd, then may request the next Facebook
 * native ad.
 */
package app.ads.manager;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.c.b.b.a.c;
import b.c.b.b.a.e;
import b.c.b.b.a.k;
import b.c.b.b.a.t.i;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.norvanix.fauggames.R;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    /**
     * Replaced by a new InterstitialAd, after destroy() of the old one, whenever a Facebook load
     * passes its guards and the held ad is not loaded.
     */
    public static InterstitialAd fbInterstitial;
    public static NativeAd fbNativeAd;
    /**
     * Rebuilt on each request that passes the guards; its boolean a() decides both whether a new
     * request is needed and whether showInterstitial can call b().
     */
    public static k admobInterstitial;
    /**
     * Set by NativeAdHolderListener and never cleared in this class, so showNativeAd can hand the
     * same object to the template again on later calls.
     */
    public static i nativeAdHolder;
    public static View nativeAdView;
    /**
     * Both counters start at 1 and are only incremented by showNativeAd: this one for
     * nativeAdHolder shows, nativeDisplayCount for Facebook native shows.
     */
    public static int nativeShownCount = 1;
    public static int nativeDisplayCount = 1;
    public static ProgressDialog progressDialog;
    /**
     * Counts dismissed Facebook interstitials and is never reset; it stops the reload after
     * dismissal once it reaches fbimpressionnum.
     */
    public static int fbImpressionCount = 0;
    /**
     * Never reset, so once either counter passes its preference cap that provider makes no more
     * requests for the life of the process.
     */
    public static int admobInterstitialRequestCount = 0;
    public static int fbInterstitialRequestCount = 0;
    public static boolean canLoadFbInterstitial = true;
    public static boolean firstFbLoad = true;
    public static boolean canLoadAdmobInterstitial = true;
    public static boolean canLoadFbNative = true;
    public static LinearLayout adContainer;
    public static NativeAdLayout nativeAdLayout;

    @SuppressLint("MissingPermission")
    public static void loadAdmobInterstitial(final Context context) {

        // Preferences are read on every call, so a changed cap or switch applies to the next
        // request.
        SharedPreferences prefs = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        boolean admobon = prefs.getBoolean("admobon", true);


        if (admobon) {
            if (canLoadAdmobInterstitial) {

                int admobMaxLoad = prefs.getInt("setadmrequestnum", 5);
                // The <= lets the count equal the cap: with the default 5, counts 0 through 5 all
                // request, six requests in total.
                if (admobInterstitialRequestCount <= admobMaxLoad) {
                    if (admobInterstitial == null || !admobInterstitial.a()) {

                        // Cleared before the request so a call during loading returns early; only
                        // the listener's a(int) and a() set it back to true, d() keeps it false.
                        canLoadAdmobInterstitial = false;

                        admobInterstitialRequestCount++;

                        Log.e("intertest", "load_Admob_Intersti inside " + canLoadAdmobInterstitial);

                        admobInterstitial = new k(context);
                        admobInterstitial.a(context.getString(R.string.interstitial_full_screen));
                        e adRequest = new e.a_2()
                                .a();

                        admobInterstitial.a(adRequest);
                        // The listener is attached after a(adRequest) is called, and a(int) and
                        // a() both pass control to a Facebook load, which in turn can come back
                        // here on its own error; the two request caps end this back and forth.
                        admobInterstitial.a(new c() {
                            @Override
                            public void a(int errorCode) {
                                canLoadAdmobInterstitial = true;
                                loadFacebookInterstitial(context);
                            }

                            @Override
                            public void d() {
                                canLoadAdmobInterstitial = false;
                               Log.e("intertest", " ads loaded " + canLoadAdmobInterstitial);
                            }

                            @Override
                            public void a() {
                                canLoadAdmobInterstitial = true;
                                loadFacebookInterstitial(context);
                            }

                            @Override
                            public void c() {

                            }
                        });

                    }

                }

            }
        }

    }

    /**
     * Same guard pattern as loadAdmobInterstitial but with no on/off preference: an in-flight
     * flag, a cap from setfbrequestnum, and a check that no loaded ad is already held.
     */
    public static void loadFacebookInterstitial(final Context context) {


        if (canLoadFbInterstitial) {

            SharedPreferences prefs = context.getSharedPreferences(
                    "USER PREFS", Context.MODE_PRIVATE);

            int setfbMaxLoad = prefs.getInt("setfbrequestnum", 20);
            // With the default 20, counts 0 through 20 pass, so up to 21 requests.
            if (fbInterstitialRequestCount <= setfbMaxLoad) {
                if (fbInterstitial == null || !fbInterstitial.isAdLoaded()) {
                    canLoadFbInterstitial = false;
                    // The old ad is destroyed before the field is replaced, so its listener cannot
                    // fire into the shared state afterwards.
                    if (fbInterstitial != null) {
                        fbInterstitial.destroy();
                    }
                    fbInterstitial = new InterstitialAd(context, context.getString(R.string.fbInter));

                    fbInterstitialRequestCount++;
                    fbInterstitial.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // onAdLoaded leaves the flag false, so a loaded ad blocks new requests
                            // until it is dismissed here or an error reopens the flag.
                            canLoadFbInterstitial = true;
                            fbImpressionCount++;
                            boolean fbload = prefs.getBoolean("fbreapeatload", true);
                            if (fbload) {

                                int setfbimp = prefs.getInt("fbimpressionnum", 20);
                                // The count is raised before the test, so with the default 20 the
                                // 19th dismissal still reloads but the 20th does not.
                                if (fbImpressionCount < setfbimp) {
                                    loadFacebookInterstitial(context);
                                }
                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // If fbfailedload is false the flag stays false, and no later call can
                            // start another Facebook interstitial request.
                            boolean fbloadfail = prefs.getBoolean("fbfailedload", true);
                            if (fbloadfail) {
                                canLoadFbInterstitial = true;
                                loadAdmobInterstitial(context);
                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }


                    });

                    // The first request loads at once, later ones wait the configured delay.
                    if (firstFbLoad) {
                        fbInterstitial.loadAd();
                        firstFbLoad = false;
                    } else {
                        // Handler() binds to the calling thread's Looper, so this branch needs a
                        // caller on a thread that has one, normally the main thread.
                        Handler handler = new Handler();

                        Runnable r = new Runnable() {
                            public void run() {
                                fbInterstitial.loadAd();
                            }
                        };

                        // Seconds converted to milliseconds: the default 2 gives a 2000 ms delay.
                        int setfbLoadtime = prefs.getInt("setfbloadtime", 2) * 1000;
                        handler.postDelayed(r, setfbLoadtime);
                    }
                }
            }
        }
    }

    /**
     * Shows at most one interstitial per call, and admobInterstitial wins when both are ready; any
     * exception inside is printed and not thrown to the caller.
     */
    public static void showInterstitial(final Context context) {

        try {

            if (admobInterstitial != null && admobInterstitial.a()) {

                // This path starts no new load itself.
                admobInterstitial.b();

            } else if (fbInterstitial != null && fbInterstitial.isAdLoaded()
                    && (progressDialog == null || !progressDialog.isShowing())) {

                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("please wait...");
                // Not cancelable, so the user cannot close the dialog before the scheduled show
                // runs.
                progressDialog.setCancelable(false);
                progressDialog.show();

                // The dialog stays up for 2 s before the ad shows; while it is up, a later call
                // shows no second dialog and no second ad.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null)
                            progressDialog.dismiss();

                        // The field is read when the delay ends, not when the Runnable was posted.
                        fbInterstitial.show();

                    }
                }, 2000);


            } else {
                // Nothing is ready, or a show is already waiting, so this call only asks for a
                // load and shows nothing.
                loadFacebookInterstitial(context);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public AdManager() {

    }

    /**
     * Requests one Facebook native ad at a time with no request cap; the flag reopens on onError
     * or onLoggingImpression but not on onAdLoaded, so a loaded ad not yet shown blocks further
     * requests.
     */
    public static void loadFacebookNative(final Context context) {

        if (canLoadFbNative) {

            canLoadFbNative = false;

            fbNativeAd = new NativeAd(context, context.getString(R.string.nativeFb));

            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    canLoadFbNative = true;

                }


                @Override
                public void onAdLoaded(Ad ad) {

                    // Stored in nativeAdView only; showNativeAd draws the ad through
                    // renderNativeAd instead of this view.
                    nativeAdView = NativeAdView.render(context, fbNativeAd);

                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    canLoadFbNative = true;
                }
            };
            fbNativeAd.setAdListener(nativeAdListener);
            fbNativeAd.loadAd();


        }
    }

    /**
     * priority true tries the loaded Facebook native ad first and nativeAdHolder second, false
     * reverses that order; whichever is shown hides shimmerLayout, and preLoadNative is made
     * visible only for the holder path. If neither is available nothing on screen changes, and
     * shimmerLayout stays as it was.
     */
    @SuppressLint("WrongConstant")
    public static void showNativeAd(final Context context,
                                    boolean priority,
                                    TemplateView admobNativeView,
                                    RelativeLayout preLoadNative,
                                    NativeAdLayout fbNativeLayout,
                                    LinearLayout shimmerLayout
    ) {

        if (priority) {
            if (fbNativeAd != null && fbNativeAd.isAdLoaded()) {


                preLoadNative.setVisibility(View.GONE);
                renderNativeAd(fbNativeAd, fbNativeLayout);
                nativeDisplayCount++;
                shimmerLayout.setVisibility(View.GONE);

               Log.e("Zorvan","else else");

            } else if (nativeAdHolder != null) {

                // setNativeAd is called with the same held object on each show, since
                // nativeAdHolder is not cleared after use.
                admobNativeView.setNativeAd(nativeAdHolder);
                preLoadNative.setVisibility(View.VISIBLE);
                nativeShownCount++;
                shimmerLayout.setVisibility(View.GONE);


                Log.e("Zorvan","else if");

            }
        } else {
            if (nativeAdHolder != null) {
                admobNativeView.setNativeAd(nativeAdHolder);
                preLoadNative.setVisibility(View.VISIBLE);
                nativeShownCount++;
                shimmerLayout.setVisibility(View.GONE);


                Log.e("Zorvan","IF IF");

            } else if(fbNativeAd != null && fbNativeAd.isAdLoaded()) {

                preLoadNative.setVisibility(View.GONE);
                nativeDisplayCount++;
                renderNativeAd(fbNativeAd, fbNativeLayout);
                shimmerLayout.setVisibility(View.GONE);

                Log.e("Zorvan","IF else");

            }
        }


        SharedPreferences prefs = context.getSharedPreferences(
                "USER PREFS", Context.MODE_PRIVATE);

        // Runs whether or not anything was shown; the load still returns early while
        // canLoadFbNative is false, for example while a loaded ad waits for its impression.
        boolean repeateNativeLoading = prefs.getBoolean("nativeloadrepeate", true);
        if (repeateNativeLoading) {
            loadFacebookNative(context);
        }



    }


    /**
     * Calls unregisterView() first so any view registered by an earlier render is released, then
     * builds the ad UI from R.layout.native_ad_container inside nativeAdLayout and keeps both the
     * layout and the container in the static fields. The layout must hold every id looked up
     * below, or findViewById returns null and the later setText calls throw.
     */
    public static void renderNativeAd(NativeAd nativeAd, NativeAdLayout nativeAdLayout) {

        // Unregister last ad

        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        AdManager.nativeAdLayout = nativeAdLayout;
        LayoutInflater inflater = LayoutInflater.from(nativeAdLayout.getContext());
        // attachToRoot is false because the view is added just below, in place of any earlier
        // container.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_container, AdManager.nativeAdLayout, false);
        // Clearing the layout before adding makes repeated renders replace the old container
        // instead of stacking a second one.
        AdManager.nativeAdLayout.removeAllViews();
        AdManager.nativeAdLayout.addView(adContainer);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        // Index 0 puts the options view first in its container, which was emptied just before so
        // only one ever remains.
        AdOptionsView adOptionsView = new AdOptionsView(nativeAdLayout.getContext(), nativeAd, AdManager.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.

        AdIconView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Media and icon views are not in this list; they are given to registerViewForInteraction
        // as separate arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

}
