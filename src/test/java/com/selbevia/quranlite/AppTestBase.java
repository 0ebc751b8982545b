/*
 * Shared Robolectric setup for the app's UI tests: startSplash builds the manifest's launcher
 * activity, and startApp advances the main looper three seconds and builds MainActivity from the
 * intent the splash started. The helpers then find the navigation host's current fragment and its
 * views. Room work runs on background threads, so idleUntil alternates idling the paused main
 * looper with short sleeps. Tests must call startApp before any helper that uses main.
 */
package com.selbevia.quranlite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.selbevia.quranlite.persistance.QuranDataBase;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a user does (QuranApp from the manifest, the launcher activity, the splash)
 * and waits for the main looper and the database's background threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Activity splash;
    protected MainActivity main;

    /** Robolectric keeps Java statics between tests: the next test's QuranApp opens its own database. */
    @After
    public void closeDatabase() {
        if (QuranDataBase.instance != null) {
            QuranDataBase.instance.close();
            QuranDataBase.instance = null;
        }
    }

    protected Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The launcher activity from the manifest, left on its splash. */
    protected Activity startSplash() throws Exception {
        // Reading the launcher from the package manager ties the test to the manifest rather than
        // to a fixed class name.
        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        return splash;
    }

    /** Starts the app and lets the splash pass: the main screen on home. */
    protected MainActivity startApp() throws Exception {
        startSplash();
        // Three seconds covers the splash delay, so getNextStartedActivity returns the intent the
        // splash started for MainActivity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    protected void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time because background threads run in real time while the
        // looper moves only when idled; the loop fails after ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(10);
            idle();
        }
    }

    protected NavController nav() {
        return Navigation.findNavController(main, R.id.navHostoHome);
    }

    protected Fragment screen() {
        // The primary navigation fragment of the NavHost's child manager is the destination shown
        // at the moment.
        return main.getSupportFragmentManager().findFragmentById(R.id.navHostoHome)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }
}
