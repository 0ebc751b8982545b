/*
 * Shows an About153 group's verses as About153Vo rows. Each row is inflated from item_quran_text
 * and given an About153ViewHolder wired to a favourite callback and two copy callbacks.
 */
package app.quran.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.quran.display.viewholder.About153ViewHolder;
import app.quran.display.viewholder.BaseViewHolder;

import com.selbevia.quranlite.R;
import com.selbevia.quranlite.data.About153Vo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The verses of an About153 group, each with copy buttons and a favourite icon.
 */
public final class CopyTextAdapter extends BaseRecyclerAdapter<About153Vo> {
    /**
     * The result type is a wildcard because nothing here ever uses the value this callback
     * returns.
     */
    public final Function2<Integer, Integer, ?> onFavouriteClick;
    public final Function1<String, Unit> onCopyArabic;
    public final Function1<String, Unit> onCopyMyanmar;

    public CopyTextAdapter(Context context, Function2<Integer, Integer, ?> onFavouriteClick,
                           Function1<String, Unit> onCopyArabic, Function1<String, Unit> onCopyMyanmar) {
        super(context);
        this.onFavouriteClick = onFavouriteClick;
        this.onCopyArabic = onCopyArabic;
        this.onCopyMyanmar = onCopyMyanmar;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onFavouriteClick::invoke adapts the two-argument function to the holder's
        // FavouriteClickListener. A tap thus calls it with the surah and rrah as boxed Integers,
        // and its result is dropped.
        return new About153ViewHolder(inflate(parent, R.layout.item_quran_text),
                onFavouriteClick::invoke, onCopyArabic, onCopyMyanmar);
    }
}
