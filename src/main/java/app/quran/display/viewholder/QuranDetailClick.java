package app.quran.display.viewholder;

import android.view.View;

public final class QuranDetailClick implements View.OnClickListener {
  public final QuranDetailViewHolder holder;

  public QuranDetailClick(QuranDetailViewHolder holder) {
    this.holder = holder;
  }


  @Override public final void onClick(View v) {
    // The position goes out as decimal text, so getAdapterPosition() = 4 is sent as "4".
    holder.onTextClick.invoke(String.valueOf(holder.getAdapterPosition()));
  }
}
