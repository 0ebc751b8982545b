/*
 * Shows the intro images as a list whose items are drawable ids. Each row inflates
 * item_intro_image into an IntroViewHolder, and the adapter takes no callbacks.
 */
package app.quran.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.quran.display.viewholder.BaseViewHolder;
import app.quran.display.viewholder.IntroViewHolder;

import com.selbevia.quranlite.R;

public final class IntroImageAdapter extends BaseRecyclerAdapter<Integer> {
    public IntroImageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IntroViewHolder(inflate(parent, R.layout.item_intro_image));
    }
}
