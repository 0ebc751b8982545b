package app.quran.display.viewholder;

import android.view.View;

public final class About153ItemClick implements View.OnClickListener {
  public final About153TitleViewHolder holder;

  public About153ItemClick(About153TitleViewHolder holder) {
    this.holder = holder;
  }


  /**
   * Reads getAdapterPosition() when the click happens, not a value saved at bind time.
   */
  @Override public final void onClick(View v) {
    holder.onItemClick.invoke(holder.getAdapterPosition());
  }
}
