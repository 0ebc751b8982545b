/*
 * Holds the items of a RecyclerView and leaves only holder creation to subclasses. setItems swaps
 * in a list and redraws every row, onBindViewHolder passes the item at each position to the
 * holder's bind, and inflate builds a row view from a layout with the adapter's context.
 */
package app.quran.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.quran.display.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: holds the items and binds each to its row's holder.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public final Context context;
    public List<T> items = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        // The list is kept as given, not copied. Later changes to it therefore show only after
        // another setItems or notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    public View inflate(ViewGroup parent, int layoutId) {
        // attachToRoot is false because the RecyclerView adds the view itself. The parent still
        // supplies the layout params for the row.
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
