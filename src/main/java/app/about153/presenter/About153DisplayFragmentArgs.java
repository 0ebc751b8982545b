/*
 * Reads the About153 group page's single navigation argument out of a bundle, and fails at once
 * when the argument is absent.
 */
package app.about153.presenter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The About153 group page's argument: the group's position in the list ("surah"), required.
 */
public final class About153DisplayFragmentArgs implements NavArgs {
    public final int surah;

    public About153DisplayFragmentArgs(int surah) {
        this.surah = surah;
    }

    public static About153DisplayFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any value is read, so the bundle can unparcel its
        // contents with this app's classes.
        bundle.setClassLoader(About153DisplayFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("surah")) {
            throw new IllegalArgumentException("Required argument \"surah\" is missing and does not have an android:defaultValue");
        }
        // Without the containsKey check above, getInt would return 0 for a missing key and the
        // page would quietly show the group at position 0.
        return new About153DisplayFragmentArgs(bundle.getInt("surah"));
    }
}
