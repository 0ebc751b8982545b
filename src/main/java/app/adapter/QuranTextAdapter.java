/*
 * Builds the rows of a surah's pages. Each new row inflates item_quran_text and gets a
 * QuranViewHolder wired to the three callbacks. The base adapter then binds the QuranVo at each
 * position. The favourite callback takes an Integer, and each copy callback takes the text to be
 * copied.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.quran.core.adapter.BaseRecyclerAdapter;
import app.quran.display.viewholder.BaseViewHolder;
import app.quran.display.viewholder.QuranViewHolder;

import com.selbevia.quranlite.R;
import com.selbevia.quranlite.data.QuranVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A surah's verses, one page each, with a favourite icon and copy buttons.
 */
public final class QuranTextAdapter extends BaseRecyclerAdapter<QuranVo> {
    public final Function1<? super Integer, Unit> onFavouriteClick;
    public final Function1<? super String, Unit> onCopyArabic;
    public final Function1<? super String, Unit> onCopyMyanmar;

    public QuranTextAdapter(Context context, Function1<? super Integer, Unit> onFavouriteClick,
                            Function1<? super String, Unit> onCopyArabic, Function1<? super String, Unit> onCopyMyanmar) {
        super(context);
        this.onFavouriteClick = onFavouriteClick;
        this.onCopyArabic = onCopyArabic;
        this.onCopyMyanmar = onCopyMyanmar;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder shares the same three callback objects, and viewType is ignored because
        // there is one kind of row. The holder chooses what number or text it hands to each
        // callback.
        return new QuranViewHolder(inflate(parent, R.layout.item_quran_text), onFavouriteClick, onCopyArabic, onCopyMyanmar);
    }
}
