/*
 * Click handler shared by the home screen's four entries. The index given at construction selects
 * which navigation action id onClick passes to the held NavController, with no arguments, options
 * or extras. Each index from 0 to 3 maps to one action.
 */
package com.selbevia.quranlite.ui.quran_home;

import android.view.View;

import androidx.navigation.NavController;

import com.selbevia.quranlite.R;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Typed as Object and cast only when clicked, so a value that is not a NavController fails at
     * click time rather than at construction.
     */
    public final Object navController;

    public NavigationClickListener(int index, Object navController) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((NavController) navController).navigate(R.id.action_homeFragment_to_quranDetailListFragment, null, null);

                break;
            case 1:

                ((NavController) navController).navigate(R.id.action_homeFragment_to_about153DetailListFragment, null, null);
                break;
            case 2:
                ((NavController) navController).navigate(R.id.action_homeFragmentNav_to_translatorFragment, null, null);
                break;
            case 3:
                ((NavController) navController).navigate(R.id.action_homeFragmentNav_to_introImageFragment, null, null);
                break;
            default:
                // Any index outside 0 to 3 throws a NullPointerException when the view is clicked.
                throw null;
        }

    }
}
