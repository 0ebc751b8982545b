/*
 * Click handler for a Quran row's favourite icon. It sets the icon to the opposite of the flag on
 * the vo captured at bind time, then passes the holder's current adapter position to
 * onFavouriteClick.
 */
package app.quran.display.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.selbevia.quranlite.R;
import com.selbevia.quranlite.data.QuranVo;

public final class QuranFavouriteClick implements View.OnClickListener {
  public final View itemView;
  public final QuranViewHolder holder;
  public final QuranVo vo;

  public QuranFavouriteClick(View itemView, QuranViewHolder holder, QuranVo vo) {
    this.itemView = itemView;
    this.holder = holder;
    this.vo = vo;
  }

  @Override public final void onClick(View view) {
    // vo is the object given to bind, so a vo flagged favourite shows the unfavourite image after
    // the tap.
    if (vo.isFaourite()) {
      ((ImageView) itemView.findViewById(R.id.imvFavourite)).setImageResource(R.drawable.unfavourite);
    } else {
      ((ImageView) itemView.findViewById(R.id.imvFavourite)).setImageResource(R.drawable.favourite);
    }
    // Unlike the About153 version, this reports the row position, not fields of vo.
    holder.onFavouriteClick.invoke(holder.getAdapterPosition());
  }
}
