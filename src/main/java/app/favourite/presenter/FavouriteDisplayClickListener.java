/*
 * Click handler that moves the given fragment's navigation controller along the action from the
 * favourite display screen to the favourite list, passing no arguments and no navigation options.
 */
package app.favourite.presenter;

import android.view.View;

import com.selbevia.quranlite.R;
import com.selbevia.quranlite.ui.favourite.FavouriteDisplayFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class FavouriteDisplayClickListener implements View.OnClickListener {

    public final FavouriteDisplayFragment fragment;
    @Override
    public final void onClick(View it) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_favouriteDisplayFragment_to_favouriteListFragment
                ,null,null);
    }

    public FavouriteDisplayClickListener(FavouriteDisplayFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
