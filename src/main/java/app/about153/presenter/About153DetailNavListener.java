/*
 * Gives the About153 screens a back-button listener of their own name. Its click behaviour is
 * QuranDisplayNavListener's, whose onClick is final and cannot be changed here.
 */
package app.about153.presenter;

import androidx.fragment.app.Fragment;

import app.navigation.quran.QuranDisplayNavListener;

/**
 * The back button: leaves the fragment by popping the back stack.
 */
public final class About153DetailNavListener extends QuranDisplayNavListener {
    public About153DetailNavListener(Fragment fragment) {
        super(fragment);
    }
}
