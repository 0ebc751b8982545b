/*
 * A click listener that pops the navigation back stack of the fragment it holds. It is the base of
 * the screens' back-button listeners.
 */
package app.navigation.quran;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The back button: leaves the fragment by popping the back stack.
 */
public class QuranDisplayNavListener implements View.OnClickListener {
    public final Fragment fragment;

    public QuranDisplayNavListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // NavHostFragment.findNavController throws IllegalStateException when the fragment sits in
        // no navigation host. The boolean that popBackStack returns is ignored.
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
