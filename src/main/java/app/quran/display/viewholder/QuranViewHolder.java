/*
 * Binds one Quran item into a row. The Arabic text is shown in a bundled font, and the Myanmar
 * text is shown with its first six characters cut off. The favourite icon is set from the item's
 * flag. Click handlers are then attached: the icon gets QuranFavouriteClick, and two copy buttons
 * get QuranCopyClick with modes 0 and 1. The three constructor callbacks are kept as fields for
 * those handlers to call.
 */
package app.quran.display.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbevia.quranlite.R;
import com.selbevia.quranlite.data.QuranVo;

import androidx.core.content.res.ResourcesCompat;
import fontdetect.MyanmarFontDetector;
import rabbit.Rabbit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuranViewHolder extends BaseViewHolder {
  public final Function1<Integer, Unit> onFavouriteClick;
  public final Function1<String, Unit> onCopyArabic;
  public final Function1<String, Unit> onCopyMyanmar;

  public QuranViewHolder(View itemView, Function1<? super Integer, Unit> delegateFavourite,
      Function1<? super String, Unit> copyArbic,
      Function1<? super String, Unit> copyMyanmar) {
    super(itemView);
    // Each callback is checked in turn, and the Kotlin check throws, so the throw null after it is
    // not reached.
    if (delegateFavourite == null) {
      Intrinsics.checkNotNullParameter(delegateFavourite, "delegateFavourite");
      throw null;
    }
    if (copyArbic == null) {
      Intrinsics.checkNotNullParameter(copyArbic, "copyArbic");
      throw null;
    }
    if (copyMyanmar == null) {
      Intrinsics.checkNotNullParameter(copyMyanmar, "copyMyanmar");
      throw null;
    }
    // The casts only drop the wildcard bounds; the same function objects are stored.
    onFavouriteClick = (Function1<Integer, Unit>) delegateFavourite;
    onCopyArabic = (Function1<String, Unit>) copyArbic;
    onCopyMyanmar = (Function1<String, Unit>) copyMyanmar;
  }

  @Override public void bind(Object data) {
    QuranVo bData = (QuranVo) data;

    if (bData == null) {
      Intrinsics.checkNotNullParameter(bData, "data");
      throw null;
    }
    View itemView = this.itemView;
    TextView quranInViewArbic = (TextView) itemView.findViewById(R.id.tvShowQuran);
    View itemView2 = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
    Context itemContext2 = itemView2.getContext();
    // The font resource is looked up through the row's context on every bind.
    Typeface arbicFont = ResourcesCompat.getFont(itemContext2, R.font.arbicfont);
    quranInViewArbic.setTypeface(arbicFont);
    quranInViewArbic.setText(bData.getArbic());
    // setLineSpacing adds 12 pixels between Arabic lines and 40 between Myanmar lines, with the
    // multiplier left at 1.
    quranInViewArbic.setLineSpacing(12f, 1f);
    TextView quranInViewMyanmar = (TextView) itemView.findViewById(R.id.tvShowMyanmar);
    quranInViewMyanmar.setLineSpacing(40f, 1f);
    String uniPrefixName;
    // Any uni2zg pass happens before the cut below, so the six characters are counted in the text
    // after it.
    if (MyanmarFontDetector.INSTANCE.isUnicode()) {
      uniPrefixName = bData.getMyanmar();
    } else {
      uniPrefixName = Rabbit.uni2zg(bData.getMyanmar());
    }
    // mv is the same view as quranInViewMyanmar, found again by its id.
    TextView mv = (TextView) itemView.findViewById(R.id.tvShowMyanmar);
    Intrinsics.checkExpressionValueIsNotNull(mv, "tvShowMyanmar");
    Intrinsics.checkExpressionValueIsNotNull(uniPrefixName, "uniZawGyiMyanmarData");
    int i = 6;
    String myV;
    // substring(6) keeps text from index 6 on, so "abcdefgh" becomes "gh"; text shorter than six
    // characters throws StringIndexOutOfBoundsException.
    myV = uniPrefixName.substring(i);
    Intrinsics.checkExpressionValueIsNotNull(myV, "(this as java.lang.String).substring(startIndex)");
    mv.setText(myV);
    // Here the icon matches the stored flag; a tap on it later shows the opposite image through
    // QuranFavouriteClick.
    if (bData.isFaourite()) {
      ((ImageView) itemView.findViewById(R.id.imvFavourite)).setImageResource(
          R.drawable.favourite);
    } else {
      ((ImageView) itemView.findViewById(R.id.imvFavourite)).setImageResource(
          R.drawable.unfavourite);
    }

    ((ImageView) itemView.findViewById(R.id.imvFavourite))
        .setOnClickListener(new QuranFavouriteClick(itemView, this, bData));
    ((LinearLayout) itemView.findViewById(R.id.btnCopyArbic153))
        .setOnClickListener(new QuranCopyClick(0, this, bData));
    ((LinearLayout) itemView.findViewById(R.id.btnCopyMyanmar153))
        .setOnClickListener(new QuranCopyClick(1, this, bData));
  }
}
