/*
 * Launches the manifest's launcher activity under Robolectric, runs the main looper so that
 * activity can start the next one, then builds that next activity from the recorded intent and
 * prints the visible texts of both windows. The test method drives this flow in a fixed order, and
 * each screen's output comes from print, which walks the window's view tree through the recursive
 * collect.
 */
package com.selbevia.quranlite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a user does, with Robolectric as the host: QuranApp boots, the manifest's
 * launcher activity starts, the splash passes, and the texts the main screen shows are printed.
 * Run: mvn -q test -Dtest=StartAppExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppExample {

    @Test
    public void start() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next statement then fails with a NullPointerException.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded from the intent's component name, so the test follows whatever the
        // manifest declares; setup() drives the activity through create, start, postCreate, resume
        // and visible.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        print("splash", splash.getWindow().getDecorView());
        // Robolectric's main looper does not run delayed tasks on its own, so advancing it 3
        // seconds runs every task posted with a delay of at most that long, such as a splash
        // hand-off.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Robolectric records a started activity instead of launching it, so the intent is read
        // back from the shadow; it is null if nothing was started during the idle time, and
        // building from it then throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // A short idle lets tasks the main activity posted during setup run before its texts are
        // read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        print(main.getClass().getSimpleName(), main.getWindow().getDecorView());
    }

    private static void print(String screen, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println(screen + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown is false if this view or any ancestor is not visible, so a single hidden group
        // skips its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Subclasses of TextView, such as buttons and edit fields, also match here, and views with
        // empty text add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        // Children are visited depth-first in index order, so the printed texts follow the layout
        // tree's order.
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                collect(((ViewGroup) view).getChildAt(index), texts);
            }
        }
    }
}
