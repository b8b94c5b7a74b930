/*
 * Opens each app screen from an intent with Robolectric, taps its views and reads back the intents
 * it starts, the dialogs and toasts it shows and the views it holds. next pops the oldest recorded
 * intent, so each tap that starts something is followed by exactly one read. Link screens are
 * checked against the OFFERS and MAIL addresses. setUp clears AdManager's static state, which
 * these screens use and AdManagerTest also changes.
 */
package com.norvanix.fauggames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.manager.AdManager;
import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Each screen started from its intent, its views tapped, and what it starts or shows read back. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Expected data strings of the "Join now" intents and of the feedback mail intents.
     */
    private static final String OFFERS = "http://offers.example/developer/";
    private static final String MAIL = "mailto:feedback@studio.example";

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // AdManager keeps its ads and counters in static fields, so they are cleared here as well
        // as in AdManagerTest.
        AdManagerTest.resetAds();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // Each call removes the intent it returns, and gives null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String nextScreen(Activity activity) {
        // Throws a NullPointerException when the screen started nothing.
        return next(activity).getComponent().getClassName();
    }

    /** Taps the one view that shows this label. */
    private static void tap(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // The match is by contained text, ignoring case, so "Weapon 1" would also match a longer
        // label holding those words.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, with the label as the failure message, so a missing or
        // ambiguous label fails instead of tapping the wrong view.
        assertEquals(label, 1, found.size());
        found.get(0).performClick();
    }

    private static View child(Activity activity, int containerId) {
        // The cast fails if the id does not name a ViewGroup; an empty container gives null.
        return ((ViewGroup) activity.findViewById(containerId)).getChildAt(0);
    }

    @Test
    public void launcherSplashLoadsTheAdsThenOpensTheHomeMenuAfterFiveSeconds() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(FirstSplashActivity.class.getName(), launch.getComponent().getClassName());
        FirstSplashActivity splash = open(FirstSplashActivity.class, launch);
        // At four seconds nothing has started yet, but the AdMob interstitial, the AdMob native ad
        // and the Facebook native ad are all loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(next(splash));
        assertTrue(AdManager.admobInterstitial.a());
        assertTrue(AdManager.nativeAdHolder != null);
        assertTrue(AdManager.fbNativeAd.isAdLoaded());

        // One more second, five in total, and the splash starts the home menu and finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SpashScreen.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeMenuOpensTheMainMenuLinksAndShare() {
        SpashScreen home = open(SpashScreen.class, null);
        home.findViewById(R.id.main_start).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(home));
        home.findViewById(R.id.more_apps).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Demo Studio", next(home).getDataString());
        home.findViewById(R.id.privacy_policy).performClick();
        assertEquals("https://sites.google.com/view/app-privacy-policy/accueil", next(home).getDataString());
        home.findViewById(R.id.feedback).performClick();
        assertEquals(MAIL, next(home).getDataString());

        // Sharing goes through a chooser, whose EXTRA_INTENT holds the ACTION_SEND intent with the
        // store link.
        home.findViewById(R.id.share_app).performClick();
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.norvanix.fauggames"));
    }

    @Test
    public void ratingDialogPromptsMailsOrOpensTheStoreByStars() {
        SpashScreen home = open(SpashScreen.class, null);
        home.findViewById(R.id.rate_us).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar stars = dialog.findViewById(R.id.ratingBar);
        View submit = dialog.findViewById(R.id.submit);

        // Submitting with no stars shows a toast and starts nothing.
        submit.performClick();
        assertEquals("please first fill the ratingbar ", ShadowToast.getTextOfLatestToast());
        assertNull(next(home));
        // Three stars lead to the feedback mail and five stars to the app's store page; the stars
        // are set in code, not by touch.
        stars.setRating(3);
        submit.performClick();
        assertEquals(MAIL, next(home).getDataString());
        stars.setRating(5);
        submit.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.norvanix.fauggames", next(home).getDataString());

        dialog.findViewById(R.id.closedialog).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mainMenuOpensEachSectionAndTheOffersUnderItsBanner() {
        MainActivity main = open(MainActivity.class, null);
        // The banner container's first child is the Facebook banner view.
        assertTrue(child(main, R.id.banner_container) instanceof AdView);
        String[] labels = {"Introduction", "Tips and tricks", "Weapons", "Vehicles", "Rubby"};
        List<Class<?>> screens = List.of(IntroductionActivity.class, TipsAndTricksActivity.class,
                WeaponsActivity.class, VehiclesActivity.class, RubbyActivity.class);
        // Labels and screens are paired by index, so the two lists must stay in the same order.
        for (int k = 0; k < labels.length; k++) {
            tap(main, labels[k]);
            assertEquals(screens.get(k).getName(), nextScreen(main));
        }
        tap(main, "Join now");
        assertEquals(OFFERS, next(main).getDataString());
    }

    @Test
    public void contentPagesShowTheNativeAdAndJoinNow() {
        // The Facebook native ad is loaded and the looper idled before any page opens, so each
        // page finds an ad ready to render.
        AdManager.loadFacebookNative(app);
        shadowOf(Looper.getMainLooper()).idle();
        for (Class<? extends Activity> page : List.of(IntroductionActivity.class, TipsAndTricksActivity.class,
                RubbyActivity.class)) {
            Activity shown = open(page, null);
            assertEquals(View.VISIBLE, child(shown, R.id.fb_container).getVisibility());
            tap(shown, "Join now");
            assertEquals(OFFERS, next(shown).getDataString());
        }
    }

    private static void listOpensTheDetailsOfEachItem(Class<? extends Activity> list,
                                                      Class<? extends Activity> details, String kind) {
        Activity screen = open(list, null);
        assertTrue(child(screen, R.id.banner_container) instanceof AdView);
        Activity shown = null;
        // Taps items 1 to 7; item k sends "pos" as k - 1, so "Weapon 1" sends "0", and the details
        // screen opened from that intent shows the same name and its description.
        for (int k = 1; k <= 7; k++) {
            tap(screen, kind + " " + k);
            Intent intent = next(screen);
            assertEquals(details.getName(), intent.getComponent().getClassName());
            assertEquals(String.valueOf(k - 1), intent.getStringExtra("pos"));
            shown = open(details, intent);
            assertEquals(kind + " " + k, ((TextView) shown.findViewById(R.id.text)).getText().toString());
            assertEquals(kind + " " + k + " description",
                    ((TextView) shown.findViewById(R.id.txtDesc)).getText().toString());
        }
        // The loop always runs, so shown holds the screen for item 7 here.
        tap(shown, "Join now");
        assertEquals(OFFERS, next(shown).getDataString());
    }

    @Test
    public void weaponsOpenTheDetailsOfTheTappedWeapon() {
        listOpensTheDetailsOfEachItem(WeaponsActivity.class, WeaponDetailsActivity.class, "Weapon");
    }

    @Test
    public void vehiclesOpenTheDetailsOfTheTappedVehicle() {
        listOpensTheDetailsOfEachItem(VehiclesActivity.class, VehiclesDetailsActivity.class, "Vehicle");
    }
}
