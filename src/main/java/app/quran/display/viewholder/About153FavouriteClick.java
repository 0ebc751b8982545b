/*
 * Click handler for the favourite icon of an About153 row. It sets the icon to the opposite of the
 * vo's favourite flag, then passes the vo's surah and rrah to the holder's favouriteClickListener.
 */
package app.quran.display.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.selbevia.quranlite.R;
import com.selbevia.quranlite.data.About153Vo;

public final class About153FavouriteClick implements View.OnClickListener {
  public final View itemView;
  public final About153ViewHolder listener;
  public final About153Vo vo;

  public About153FavouriteClick(View itemView, About153ViewHolder listener, About153Vo vo) {
    this.itemView = itemView;
    this.listener = listener;
    this.vo = vo;
  }


  @Override public final void onClick(View v) {
    // A vo whose flag is true gets the unfavourite image; nothing shown here changes the flag
    // itself.
    if (vo.isFaourite()) {
      ((ImageView) itemView.findViewById(R.id.imvFavourite)).setImageResource(R.drawable.unfavourite);
    } else {
      ((ImageView) itemView.findViewById(R.id.imvFavourite)).setImageResource(R.drawable.favourite);
    }
    listener.favouriteClickListener.onFavouriteClick(vo.getSurah(), vo.getRrah());
  }
}
