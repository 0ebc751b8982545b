/*
 * Reads the surah page's three navigation arguments from a bundle, checking every key before
 * reading any, and keeps them as final fields. The verse arrives under the key "rrah" and is
 * stored as ayah.
 */
package app.navigation.quran;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The surah page's arguments: the zero-based surah, the verse ("rrah") and whether a search
 * opened it ("isFromSearch"). Each is required.
 */
public final class QuranDisplayFragmentArgs implements NavArgs {
    public final int surah;
    public final int ayah;
    public final boolean fromSearch;

    public QuranDisplayFragmentArgs(int surah, int ayah, boolean fromSearch) {
        this.surah = surah;
        this.ayah = ayah;
        this.fromSearch = fromSearch;
    }

    public static QuranDisplayFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(QuranDisplayFragmentArgs.class.getClassLoader());
        // All three keys are checked before any is read. A bundle missing one therefore throws,
        // instead of falling back to a default such as 0 from getInt or false from getBoolean.
        for (String key : new String[]{"surah", "rrah", "isFromSearch"}) {
            if (!bundle.containsKey(key)) {
                throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
            }
        }
        return new QuranDisplayFragmentArgs(bundle.getInt("surah"), bundle.getInt("rrah"), bundle.getBoolean("isFromSearch"));
    }
}
