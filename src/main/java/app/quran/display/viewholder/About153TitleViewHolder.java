/*
 * Binds one About153 group title row. It shows a number taken from the row's adapter position,
 * written in Myanmar digits, and the title, converted by Rabbit.uni2zg when the device does not
 * render Unicode Myanmar. The click callback is checked for null when the holder is built, and it
 * is invoked through an About153ItemClick set on each bind.
 */
package app.quran.display.viewholder;

import android.view.View;
import android.widget.TextView;

import com.selbevia.quranlite.utils.Utils;
import fontdetect.MyanmarFontDetector;
import rabbit.Rabbit;

import com.selbevia.quranlite.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row with a number and a title; a click reports getAdapterPosition() through onItemClick.
 */
public final class About153TitleViewHolder extends BaseViewHolder {
  public final Function1<Integer, Unit> onItemClick;


  public About153TitleViewHolder(View itemView, Function1<? super Integer, Unit> delegate) {
    super(itemView);
    // A null delegate fails here, before any view is bound.
    if (delegate == null) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      throw null;
    }
    // The cast only narrows the generic type. Because of erasure, nothing is checked at run time.
    onItemClick = (Function1<Integer, Unit>) delegate;
  }

  @Override public void bind(Object data) {
    // The cast runs before the null check, so a non-String item throws ClassCastException here,
    // while a null one passes on to the check below.
    String title = (String) data;
    // A null title throws under the name "data" before any view is touched.
    if (title == null) {
      Intrinsics.checkNotNullParameter(title, "data");
      throw null;
    }

    View itemView = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
    TextView tvNumber = itemView.
        findViewById(R.id.tvNumberForAbout153);
    // A layout without tvNumberForAbout153 fails here with IllegalStateException, rather than
    // later inside setText.
    Intrinsics.checkExpressionValueIsNotNull(tvNumber, "itemView.tvNumberForAbout153");
    // The number shown is one more than the position, so position 0 is shown as ၁.
    tvNumber.setText(Utils.toMyanmarDigits(getAdapterPosition() + 1));

    TextView tvTitle;
    // Both branches find the same view; only the else branch passes the title through uni2zg first.
    if(MyanmarFontDetector.INSTANCE.isUnicode()){
      View itemView2 = this.itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
      tvTitle = (TextView) itemView2.findViewById(R.id.tvTitleForAbout153);
      Intrinsics.checkExpressionValueIsNotNull(tvTitle, "itemView.tvTitleForAbout153");
    }else{
      View itemView2 = this.itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
      tvTitle = (TextView) itemView2.findViewById(R.id.tvTitleForAbout153);
      Intrinsics.checkExpressionValueIsNotNull(tvTitle, "itemView.tvTitleForAbout153");
      title = Rabbit.uni2zg(title);
    }
    tvTitle.setText(title);
    // A new listener is set on every bind and replaces the one from earlier binds.
    this.itemView.setOnClickListener(new About153ItemClick(this));
  }
}
