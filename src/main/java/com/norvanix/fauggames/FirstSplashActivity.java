/*
 * Shows a full-screen splash, starts the ad loads, then hands off to SpashScreen after a delay.
 * The flow is: AdManager's interstitial load, a native ad loader assembled inline, AdManager's
 * Facebook native load, and a 5000 ms Runnable posted to the shared handler. That Runnable is the
 * only path onward. The handler is shared between onCreate, which posts to it, and onDestroy,
 * which empties it, so the two calls must stay paired.
 */
package com.norvanix.fauggames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import app.ads.manager.AdLoadFailureListener;
import app.ads.manager.AdManager;
import app.ads.manager.NativeAdHolderListener;
import b.c.b.b.a.d;
import b.c.b.b.a.e;
import b.c.b.b.e.a.ag2;
import b.c.b.b.e.a.ff2;
import b.c.b.b.e.a.la;
import b.c.b.b.e.a.lg2;
import b.c.b.b.e.a.tf2;
import b.c.b.b.e.a.w4;
import b.c.b.b.e.a.wf2;

import java.util.Objects;

/**
 * First screen; it starts the ad loads, then after five seconds opens SpashScreen and finishes
 * itself.
 */
public class FirstSplashActivity extends Activity {

    /**
     * Runs the delayed start of SpashScreen; cleared at destroy, so a closed splash starts nothing.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws if a window feature
        // is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_first_splash);

        AdManager.loadAdmobInterstitial(this);

        // build and load the Google native ad
        String adUnitId = getString(R.string.google_native);
        Objects.requireNonNull(this, "context cannot be null");
        tf2 adClient = ag2.j.b_4;
        la adapterCreator = new la();
        d adLoader = null;
        // The builder takes the ad unit id read from the google_native string resource.
        lg2 loaderBuilder = new wf2(adClient, this, adUnitId, adapterCreator).a(this, false);
        NativeAdHolderListener nativeAdListener = new NativeAdHolderListener();
        // Each builder call below sits in its own try, so a RemoteException in one is only logged
        // and the remaining steps still run.
        try {
            loaderBuilder.a(new w4(nativeAdListener));
        } catch (RemoteException exception) {
            Log.e("Ads", "Failed to add google native ad listener", exception);
        }
        AdLoadFailureListener adListener = new AdLoadFailureListener();
        try {
            loaderBuilder.b(new ff2(adListener));
        } catch (RemoteException exception) {
            Log.e("Ads", "Failed to set AdListener.", exception);
        }
        try {
            // The loader is built from u0 on the builder, and only after both listeners have been
            // attached above.
            adLoader = new d(this, loaderBuilder.u0());
        } catch (RemoteException exception) {
            Log.w("Ads", "Failed to build AdLoader.", exception);
        }
        adLoader.a(new e.a_2().a());

        // Called after the native request, so all three ad loads start before the delay is posted.
        AdManager.loadFacebookNative(this);


        // The 5000 ms timer starts at the end of onCreate, on the handler of the thread that
        // created this activity.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(FirstSplashActivity.this, SpashScreen.class);

                // Fullscreen is set again on this window just before SpashScreen is launched.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                startActivity(intent);
                // Finishing here drops this splash from the back stack, so Back from SpashScreen
                // does not return to it.
                finish();
            }
        }, 5000);

    }

    @Override
    public void onDestroy() {
        // A null token makes the handler drop every pending callback and message it holds,
        // including the delayed Runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
