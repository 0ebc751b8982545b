/*
 * Binds one About153Vo to a verse row. It shows the Arabic text in the Arabic font and the Myanmar
 * text, converted by uni2zg when the device does not render Unicode Myanmar. It also sets the
 * favourite icon and the listeners for the icon and both copy buttons. The listeners capture this
 * holder and the item being bound, so the stored callbacks receive the data of the verse last
 * bound.
 */
package app.quran.display.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbevia.quranlite.R;
import com.selbevia.quranlite.data.About153Vo;

import androidx.core.content.res.ResourcesCompat;
import fontdetect.MyanmarFontDetector;
import rabbit.Rabbit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row for one verse of an About153 group, laid out as QuranViewHolder's page: Arabic and Myanmar
 * text, a favourite icon and two copy buttons.
 */
public final class About153ViewHolder extends BaseViewHolder {
  /**
   * The shape of the callback a row uses to report a favourite tap, which takes a surah and an
   * rrah number.
   */
  public interface FavouriteClickListener {
    void onFavouriteClick(int surah, int rrah);
  }

  public final FavouriteClickListener favouriteClickListener;
  public final Function1<String, Unit> copyArabicListener;
  public final Function1<String, Unit> copyMyanmarListener;

  public About153ViewHolder(View itemView, FavouriteClickListener favouriteClickListener,
      Function1<String, Unit> copyArabicListener, Function1<String, Unit> copyMyanmarListener) {
    super(itemView);
    this.favouriteClickListener = favouriteClickListener;
    this.copyArabicListener = copyArabicListener;
    this.copyMyanmarListener = copyMyanmarListener;
  }

  @Override public void bind(Object data) {
    About153Vo vo = (About153Vo) data;
    TextView arabic = (TextView) itemView.findViewById(R.id.tvShowQuran);
    // The font is looked up again on every bind, not once per holder.
    arabic.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.arbicfont));
    arabic.setText(vo.getArbic());
    String myanmar = MyanmarFontDetector.INSTANCE.isUnicode() ? vo.getMyanmar() : Rabbit.uni2zg(vo.getMyanmar());
    ((TextView) itemView.findViewById(R.id.tvShowMyanmar)).setText(myanmar.substring(6));
    ImageView favourite = (ImageView) itemView.findViewById(R.id.imvFavourite);
    // The icon is set on every bind because a recycled row would otherwise keep the image of the
    // verse it showed before.
    favourite.setImageResource(vo.isFaourite() ? R.drawable.favourite : R.drawable.unfavourite);
    // New listeners are made on each bind, so each holds the verse now shown rather than one from
    // an earlier use of the recycled row.
    favourite.setOnClickListener(new About153FavouriteClick(itemView, this, vo));
    ((LinearLayout) itemView.findViewById(R.id.btnCopyArbic153))
        .setOnClickListener(new About153CopyClick(0, this, vo));
    ((LinearLayout) itemView.findViewById(R.id.btnCopyMyanmar153))
        .setOnClickListener(new About153CopyClick(1, this, vo));
  }
}
