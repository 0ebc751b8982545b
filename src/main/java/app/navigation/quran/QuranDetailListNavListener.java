/*
 * A subclass of QuranDisplayNavListener with no behaviour of its own, because the parent's onClick
 * is final.
 */
package app.navigation.quran;

import androidx.fragment.app.Fragment;

/**
 * The back button: leaves the fragment by popping the back stack.
 */
public final class QuranDetailListNavListener extends QuranDisplayNavListener {
    public QuranDetailListNavListener(Fragment fragment) {
        super(fragment);
    }
}
