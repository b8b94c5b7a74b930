/*
 * Drives AdManager's static interstitial and native-ad methods on a Robolectric activity and
 * asserts the static counters, flags and ad objects left behind. The ad classes on the test
 * classpath post every fill, failure and dismissal to the main looper, so each test calls a
 * method, moves the looper clock with idle, and only then asserts; no callback reaches AdManager
 * until the clock moves. Values committed through prefs change AdManager's caps and switches, as
 * the assertions after them show, and withoutAdIds makes every load fail. ScreensTest also calls
 * resetAds before its own tests.
 */
package com.norvanix.fauggames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.manager.AdManager;
import b.c.b.b.a.t.i;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** AdManager's rules, run against the ad stand-ins in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Rebuilt in setUp for each test, so dialogs and views from one test never carry into the
     * next.
     */
    private Activity activity;

    /** Robolectric keeps static fields from one test to the next: start each from AdManager's own values. */
    public static void resetAds() {
        // Dropping the ad objects means no test can show an ad that an earlier test loaded; the
        // counters go back to zero and the can-load flags to true, so request and impression caps
        // count from the start.
        AdManager.fbInterstitial = null;
        AdManager.fbNativeAd = null;
        AdManager.admobInterstitial = null;
        AdManager.nativeAdHolder = null;
        AdManager.nativeAdView = null;
        AdManager.nativeShownCount = 1;
        AdManager.nativeDisplayCount = 1;
        AdManager.progressDialog = null;
        AdManager.fbImpressionCount = 0;
        AdManager.admobInterstitialRequestCount = 0;
        AdManager.fbInterstitialRequestCount = 0;
        AdManager.canLoadFbInterstitial = true;
        AdManager.firstFbLoad = true;
        AdManager.canLoadAdmobInterstitial = true;
        AdManager.canLoadFbNative = true;
        AdManager.adContainer = null;
        AdManager.nativeAdLayout = null;
    }

    @Before
    public void setUp() {
        // Reset comes before anything else so every count that a test asserts was made in that
        // test alone.
        resetAds();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Advances the main looper's clock and runs every task due by then; idle(0) runs only what is
     * already due, such as a load posted a moment ago.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Edits the same preferences file that AdManager reads, so a committed value is seen by the
     * next AdManager call in the test.
     */
    private SharedPreferences.Editor prefs() {
        return activity.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE).edit();
    }

    /** The activity with every ad unit and placement id empty, so that each load fails. */
    private Context withoutAdIds() {
        // Only getString(int) is overridden, so ids read that way come back empty, while layouts,
        // display metrics and everything else still come from the activity's own assets and
        // configuration.
        return new ContextWrapper(activity) {
            final Resources resources = new Resources(activity.getAssets(),
                    activity.getResources().getDisplayMetrics(), activity.getResources().getConfiguration()) {
                @Override
                public String getString(int id) {
                    return "";
                }
            };

            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    @Test
    public void showInterstitialShowsAdmobFirstThenFacebookAfterTheDialogElseLoads() {
        // With nothing loaded, showInterstitial starts a Facebook load instead of showing
        // anything: after idle(0) one request has gone out and the ad is loaded.
        AdManager.showInterstitial(activity);
        idle(0);
        assertEquals(1, AdManager.fbInterstitialRequestCount);
        assertTrue(AdManager.fbInterstitial.isAdLoaded());

        AdManager.loadAdmobInterstitial(activity);
        idle(0);
        // An AdMob ad that is ready goes first and shows at once: it is used up, the Facebook ad
        // stays loaded and no dialog appears.
        AdManager.showInterstitial(activity);
        assertFalse(AdManager.admobInterstitial.a());
        assertTrue(AdManager.fbInterstitial.isAdLoaded());
        assertNull(ShadowDialog.getLatestDialog());

        // Now only Facebook is loaded, so showInterstitial opens a dialog instead; a second call
        // while it is up makes no new dialog.
        AdManager.showInterstitial(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdManager.showInterstitial(activity);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        // The dialog holds the Facebook ad back for exactly two seconds: at 1999 ms it is still
        // loaded, at 2000 ms the dialog has closed, the ad is used up and one impression is
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(AdManager.fbInterstitial.isAdLoaded());
        idle(1);
        assertFalse(dialog.isShowing());
        assertFalse(AdManager.fbInterstitial.isAdLoaded());
        assertEquals(1, AdManager.fbImpressionCount);
    }

    @Test
    public void failuresHandOverToTheOtherNetworkUntilARequestCapStopsThem() {
        // Every load fails here, and each failure hands the next request to the other network: in
        // 60 s the chain stops at 6 AdMob and 6 Facebook requests.
        AdManager.loadAdmobInterstitial(withoutAdIds());
        idle(60);
        assertEquals(6, AdManager.admobInterstitialRequestCount);
        assertEquals(6, AdManager.fbInterstitialRequestCount);

        // The first run left the counters at 6, so they are cleared before the capped run.
        resetAds();
        // With "setfbrequestnum" at 2 the same chain stops sooner, at 4 AdMob and 3 Facebook
        // requests.
        prefs().putInt("setfbrequestnum", 2).commit();
        AdManager.loadAdmobInterstitial(withoutAdIds());
        idle(60);
        assertEquals(4, AdManager.admobInterstitialRequestCount);
        assertEquals(3, AdManager.fbInterstitialRequestCount);
    }

    @Test
    public void facebookReloadsAfterEachDismissalUntilTheImpressionCap() {
        // With "fbimpressionnum" at 2, AdManager counts two impressions and then loads no more.
        prefs().putInt("fbimpressionnum", 2).commit();
        AdManager.loadFacebookInterstitial(activity);
        idle(0);
        AdManager.showInterstitial(activity);
        // Two seconds cover the dialog delay, so the first impression is in and the ad is used up.
        idle(2);
        assertEquals(1, AdManager.fbImpressionCount);
        assertFalse(AdManager.fbInterstitial.isAdLoaded());
        // Within two more seconds the dismissal has started a second request, and it has filled.
        idle(2);
        assertTrue(AdManager.fbInterstitial.isAdLoaded());
        assertEquals(2, AdManager.fbInterstitialRequestCount);

        AdManager.showInterstitial(activity);
        // The second impression reaches the cap of 2, so ten further seconds bring no third
        // request.
        idle(10);
        assertEquals(2, AdManager.fbImpressionCount);
        assertEquals(2, AdManager.fbInterstitialRequestCount);
    }

    @Test
    public void preferencesSwitchLoadingOff() {
        // Each of the three keys turns off one kind of load, and the three parts below check them
        // one by one.
        prefs().putBoolean("admobon", false).putBoolean("fbfailedload", false)
                .putBoolean("fbreapeatload", false).commit();
        AdManager.loadAdmobInterstitial(activity);
        idle(0);
        // With "admobon" false, no AdMob interstitial object is made at all.
        assertNull(AdManager.admobInterstitial);

        // With "fbfailedload" false, one failed Facebook request is not retried and
        // canLoadFbInterstitial is left false.
        AdManager.loadFacebookInterstitial(withoutAdIds());
        idle(10);
        assertEquals(1, AdManager.fbInterstitialRequestCount);
        assertFalse(AdManager.canLoadFbInterstitial);

        // Puts canLoadFbInterstitial back to true and the counters to zero; the preferences
        // committed above still hold.
        resetAds();
        AdManager.loadFacebookInterstitial(activity);
        idle(0);
        // With "fbreapeatload" false, the ad is shown once and no new request follows its
        // dismissal.
        AdManager.showInterstitial(activity);
        idle(10);
        assertEquals(1, AdManager.fbImpressionCount);
        assertEquals(1, AdManager.fbInterstitialRequestCount);
    }

    private View showNativeAd(boolean priority) {
        // A new slot is inflated with no parent on each call, so what one call sets on its views
        // never reaches the next.
        View slot = LayoutInflater.from(activity).inflate(R.layout.ad_slot, null);
        AdManager.showNativeAd(activity, priority, slot.findViewById(R.id.my_template),
                slot.findViewById(R.id.ad_rl), slot.findViewById(R.id.fb_container),
                slot.findViewById(R.id.trending_recyclerrr));
        return slot;
    }

    /**
     * Shows what an AdMob native looks like in a slot: the template holds the stored ad, its
     * container shows, the fallback list is hidden and the Facebook layout stays empty.
     */
    private static void assertAdmobShown(View slot) {
        assertSame(AdManager.nativeAdHolder, ((TemplateView) slot.findViewById(R.id.my_template)).nativeAd);
        assertEquals(View.VISIBLE, slot.findViewById(R.id.ad_rl).getVisibility());
        assertEquals(View.GONE, slot.findViewById(R.id.trending_recyclerrr).getVisibility());
        assertEquals(0, ((NativeAdLayout) slot.findViewById(R.id.fb_container)).getChildCount());
    }

    @Test
    public void showNativeAdPicksTheNetworkByPriorityAndRendersTheFacebookAd() {
        // With no native ad from either network, the fallback list stays visible and a Facebook
        // native load is started.
        View empty = showNativeAd(true);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.trending_recyclerrr).getVisibility());
        assertNotNull(AdManager.fbNativeAd);
        // Sets an AdMob native ad by hand; the Facebook ad is not loaded yet, so even with
        // priority the AdMob ad is shown.
        AdManager.nativeAdHolder = new i();
        assertAdmobShown(showNativeAd(true));
        // Lets the Facebook native ad fill, so both networks now have an ad.
        idle(0);

        // With priority true and both ads ready, Facebook wins: the AdMob parts and the fallback
        // list are hidden and one rendered view goes into the Facebook layout.
        View facebook = showNativeAd(true);
        assertEquals(View.GONE, facebook.findViewById(R.id.ad_rl).getVisibility());
        assertEquals(View.GONE, facebook.findViewById(R.id.trending_recyclerrr).getVisibility());
        assertNull(((TemplateView) facebook.findViewById(R.id.my_template)).nativeAd);
        NativeAdLayout layout = facebook.findViewById(R.id.fb_container);
        assertEquals(1, layout.getChildCount());
        // Each text is compared with the ad's own getter rather than a literal, so the check does
        // not depend on the placement id.
        assertEquals(AdManager.fbNativeAd.getAdvertiserName(),
                ((TextView) layout.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(AdManager.fbNativeAd.getAdBodyText(),
                ((TextView) layout.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals(AdManager.fbNativeAd.getAdSocialContext(),
                ((TextView) layout.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals(AdManager.fbNativeAd.getSponsoredTranslation(),
                ((TextView) layout.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        Button callToAction = layout.findViewById(R.id.native_ad_call_to_action);
        assertEquals(View.VISIBLE, callToAction.getVisibility());
        assertEquals(AdManager.fbNativeAd.getAdCallToAction(), callToAction.getText().toString());
        assertEquals(1, ((LinearLayout) layout.findViewById(R.id.ad_choices_container)).getChildCount());
        // Rendering into the same layout again still leaves one child, so a render replaces the
        // earlier view instead of stacking on it.
        AdManager.renderNativeAd(AdManager.fbNativeAd, layout);
        assertEquals(1, layout.getChildCount());

        // With priority false and both ads ready, the AdMob ad is shown.
        assertAdmobShown(showNativeAd(false));
    }
}
