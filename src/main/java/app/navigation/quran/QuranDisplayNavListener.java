package app.navigation.quran;

import android.view.View;

import androidx.fragment.app.Fragment;

import g.b.k.r;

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
        r.Q(fragment).popBackStack();
    }
}
