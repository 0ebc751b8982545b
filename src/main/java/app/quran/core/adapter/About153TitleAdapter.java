/*
 * Shows the About153 group titles, one String per row. Each row gets an About153TitleViewHolder
 * inflated from item_about153_title and the shared onItemClick callback, which receives the
 * position of the tapped row.
 */
package app.quran.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.quran.display.viewholder.About153TitleViewHolder;
import app.quran.display.viewholder.BaseViewHolder;

import com.selbevia.quranlite.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The About153 groups' titles; a tap hands the row's position to onItemClick.
 */
public final class About153TitleAdapter extends BaseRecyclerAdapter<String> {
    public final Function1<? super Integer, Unit> onItemClick;

    public About153TitleAdapter(Context context, Function1<? super Integer, Unit> onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder reads the row's position when it is clicked, not this adapter, so the
        // callback gets the row's current place in the list.
        return new About153TitleViewHolder(inflate(parent, R.layout.item_about153_title), onItemClick);
    }
}
