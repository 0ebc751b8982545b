/*
 * Click listener for a favourites row and its icon. It holds the row's holder and its FavouriteVo,
 * and sends a click by mode to one of the holder's two callbacks. Both are typed Object and cast
 * only on click, so a wrong owner or item fails at the tap with ClassCastException.
 */
package app.quran.display.viewholder;

import android.util.Log;
import android.view.View;

import com.selbevia.quranlite.data.FavouriteVo;

/**
 * Mode selects which holder callback gets the favourite's surah and getRrah values: 0 for
 * onItemClick, 1 for onFavouriteClick.
 */
public final class FavouriteItemClick implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object favourite;

    public FavouriteItemClick(int mode, Object owner, Object favourite) {
        this.mode = mode;
        this.owner = owner;
        this.favourite = favourite;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
                // A log line is written for row taps only, under the tag "call".
                Log.d("call", "delegate");
                ((FavouriteViewHolder) owner).onItemClick.invoke(((FavouriteVo) favourite).getSurah(), ((FavouriteVo) favourite).getRrah());
                return;
            case 1:
                ((FavouriteViewHolder) owner).onFavouriteClick.invoke(((FavouriteVo) favourite).getSurah(), ((FavouriteVo) favourite).getRrah());
                return;
        }
        // Any mode other than 0 or 1 ends in a NullPointerException.
        throw null;
    }
}
