/*
 * Shows one QuranDetailListVo per surah. Each row inflates item_quran_detail into a
 * QuranDetailViewHolder that shares the onTextClick callback.
 */
package app.quran.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.quran.display.viewholder.BaseViewHolder;
import app.quran.display.viewholder.QuranDetailViewHolder;

import com.selbevia.quranlite.R;
import com.selbevia.quranlite.data.QuranDetailListVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One row per surah; a tap hands the row's position, as text, to onTextClick.
 */
public final class QuranDetailAdapter extends BaseRecyclerAdapter<QuranDetailListVo> {
    /**
     * The callback takes a String rather than an int, so the receiver must parse the position back
     * into a number.
     */
    public final Function1<? super String, Unit> onTextClick;

    public QuranDetailAdapter(Context context, Function1<? super String, Unit> onTextClick) {
        super(context);
        this.onTextClick = onTextClick;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuranDetailViewHolder(inflate(parent, R.layout.item_quran_detail), onTextClick);
    }
}
