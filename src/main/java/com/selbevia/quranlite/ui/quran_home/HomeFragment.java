/*
 * Turns four views of the home layout into navigation buttons. onViewCreated finds this fragment's
 * NavController and gives each view a NavigationClickListener whose index, 0 to 3, chooses one of
 * that listener's four actions. Views come from findCachedViewById, whose id cache is cleared when
 * the view is destroyed.
 */
package com.selbevia.quranlite.ui.quran_home;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.selbevia.quranlite.R;

import app.favourite.ui.BaseLayoutFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class HomeFragment extends BaseLayoutFragment {

    /**
     * Raw map from view id to view, filled by findCachedViewById and emptied with the view.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops the views of the destroyed layout, so a recreated view is looked up
        // afresh.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else {
            // All four listeners share one NavController, found from the NavHostFragment that
            // hosts this fragment.
            final NavController navController = NavHostFragment.findNavController(this);
            ((ConstraintLayout) this.findCachedViewById(R.id.cvQuran)).
                    setOnClickListener(new NavigationClickListener(0, navController));
            ((ConstraintLayout) this.findCachedViewById(R.id.cvAbout153)).
                    setOnClickListener(new NavigationClickListener(1, navController));
            ((CardView) this.findCachedViewById(R.id.cvTranslator)).
                    setOnClickListener(new NavigationClickListener(2, navController));
            ((ConstraintLayout) this.findCachedViewById(R.id.cvAboutIntro)).
                    setOnClickListener(new NavigationClickListener(3, navController));
        }
    }

    // Looks a view up once and keeps it until the cache is cleared
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            this.viewCache = new HashMap();
        }

        View viewResult = (View) this.viewCache.get(id);
        if (viewResult == null) {
            View view = this.getView();
            // When there is no view, the method returns null without caching anything.
            if (view == null) {
                return null;
            }
            viewResult = view.findViewById(id);
            this.viewCache.put(id, viewResult);
        }

        return viewResult;

    }

    /**
     * Base-class hook that empties the cache the same way onDestroyView does.
     */
    @Override
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
