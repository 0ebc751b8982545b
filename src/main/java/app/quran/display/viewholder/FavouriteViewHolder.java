package app.quran.display.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbevia.quranlite.data.FavouriteVo;
import com.selbevia.quranlite.utils.Utils;

import fontdetect.MyanmarFontDetector;
import rabbit.Rabbit;

import com.selbevia.quranlite.R;

import app.data.surahnames.SurahNames;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row for one saved favourite. A tap on the row and a tap on the icon both report through
 * FavouriteItemClick.
 */
public final class FavouriteViewHolder extends BaseViewHolder {
  public final Function2<Integer, Integer, Unit> onItemClick;
  public final Function2<Integer, Integer, Unit> onFavouriteClick;

  public FavouriteViewHolder(View itemView,
      Function2<? super Integer, ? super Integer, Unit> delegate,
      Function2<? super Integer, ? super Integer, Unit> favDelegate) {
    super(itemView);
    // Both delegates are checked before either field is set, so no holder is built with a null
    // callback.
    if (delegate == null) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      throw null;
    }
    if (favDelegate == null) {
      Intrinsics.checkNotNullParameter(favDelegate, "favDelegate");
      throw null;
    }
    onItemClick = (Function2<Integer, Integer, Unit>) delegate;
    onFavouriteClick = (Function2<Integer, Integer, Unit>) favDelegate;
  }

  @Override public void bind(Object data) {
    FavouriteVo fv = (FavouriteVo) data;
    if (fv == null) {
      Intrinsics.checkNotNullParameter(fv, "data");
      throw null;
    }

    View rootView = this.itemView;

    TextView vtSurah = (TextView) rootView.findViewById(R.id.tvSurah);
    Intrinsics.checkExpressionValueIsNotNull(vtSurah, "tvSurah");
    String surahList;
    // getSurah() is used directly as the array index, so a value outside the array throws
    // ArrayIndexOutOfBoundsException.
    surahList = SurahNames.getSurahNames()[fv.getSurah()];
    // The name and the label below pass through uni2zg under the same condition, so they always
    // match each other.
    if (!MyanmarFontDetector.INSTANCE.isUnicode()) {
      surahList = Rabbit.uni2zg(surahList);
      Intrinsics.checkExpressionValueIsNotNull(surahList, "Rabbit.uni2zg(string)");
    }
    vtSurah.setText(surahList);
    TextView vtRrah = (TextView) rootView.findViewById(R.id.tvRrah);
    Intrinsics.checkExpressionValueIsNotNull(vtRrah, "tvRrah");
    StringBuilder sb = new StringBuilder();
    String uniRrah = "\u1021\u102c\u101a\u101e\u103a";
    if (!MyanmarFontDetector.INSTANCE.isUnicode()) {
      uniRrah = Rabbit.uni2zg(uniRrah);
      Intrinsics.checkExpressionValueIsNotNull(uniRrah, "Rabbit.uni2zg(string)");
    }
    StringBuilder append = sb.append(uniRrah).append(' ');
    // Text is the label, one space, then Utils.toMyanmarDigits of the rrah value.
    vtRrah.setText(append.append(Utils.toMyanmarDigits(fv.getRrah())).toString());
    TextView vtNumber = (TextView) rootView.findViewById(R.id.tvNumberFavourite);
    Intrinsics.checkExpressionValueIsNotNull(vtNumber, "tvNumberFavourite");
    // The number shown is one more than the position, so position 0 is shown as ၁.
    vtNumber.setText(Utils.toMyanmarDigits(getAdapterPosition() + 1));

    // Row and icon use the same listener class. Only the first argument, 0 for the row and 1 for
    // the icon, tells them apart.
    rootView.setOnClickListener(
        new FavouriteItemClick(0, this, fv));
    ((ImageView) rootView.findViewById(R.id.imvDoFavourite))
        .setOnClickListener(new FavouriteItemClick(1, this, fv));
  }
}
