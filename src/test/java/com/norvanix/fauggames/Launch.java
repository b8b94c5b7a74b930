/*
 * Builds the screen named by the launch intent, lets the main looper run six seconds, then builds
 * the screen that the first one started and prints both. Each screen goes through start, which
 * loads its class by name from the intent's component, takes it to resumed with setup, and prints
 * the texts of its visible views through the recursive print.
 */
package com.norvanix.fauggames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as the phone's launcher does, under Robolectric, and prints each screen that
 * shows: the splash, then the screen that it hands on to. Run with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Six seconds is past the five-second hand-off that ScreensTest checks, so the next intent
        // has been recorded by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // If the splash had started nothing, the intent here would be null and start would throw a
        // NullPointerException.
        start(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity start(Intent intent) throws Exception {
        // Throws ClassNotFoundException for an unknown class name and ClassCastException if the
        // class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("== " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // isShown is false when this view or any of its ancestors is not visible, so a hidden
        // branch is skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
