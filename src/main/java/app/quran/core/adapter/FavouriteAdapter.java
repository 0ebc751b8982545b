/*
 * Lists the saved favourites as FavouriteVo rows. Each FavouriteViewHolder gets two callbacks that
 * take a surah and a verse number: one for a tap on the row and one for a tap on its favourite
 * icon.
 */
package app.quran.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.quran.display.viewholder.BaseViewHolder;
import app.quran.display.viewholder.FavouriteViewHolder;

import com.selbevia.quranlite.R;
import com.selbevia.quranlite.data.FavouriteVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * The favourites list: a row tap opens the favourite, its icon removes it.
 */
public final class FavouriteAdapter extends BaseRecyclerAdapter<FavouriteVo> {
    public final Function2<? super Integer, ? super Integer, Unit> onItemClick;
    public final Function2<? super Integer, ? super Integer, Unit> onFavouriteClick;

    public FavouriteAdapter(Context context, Function2<? super Integer, ? super Integer, Unit> onItemClick,
                            Function2<? super Integer, ? super Integer, Unit> onFavouriteClick) {
        super(context);
        this.onItemClick = onItemClick;
        this.onFavouriteClick = onFavouriteClick;
    }

    /**
     * Only delegates to setItems, so the whole list is replaced and every row is redrawn, even
     * when just one favourite changed.
     */
    public void setFavouriteList(List<FavouriteVo> favourites) {
        setItems(favourites);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the same two callback objects. FavouriteItemClick picks which one to call
        // by its mode.
        return new FavouriteViewHolder(inflate(parent, R.layout.item_favourite), onItemClick, onFavouriteClick);
    }
}
