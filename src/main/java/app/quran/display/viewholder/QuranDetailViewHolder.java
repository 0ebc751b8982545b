package app.quran.display.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.selbevia.quranlite.R;
import com.selbevia.quranlite.data.QuranDetailListVo;
import com.selbevia.quranlite.utils.Utils;

import androidx.core.content.res.ResourcesCompat;
import fontdetect.MyanmarFontDetector;
import rabbit.Rabbit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row showing the Arabic text and the Myanmar text of one item. A tap sends the position as a string.
 */
public final class QuranDetailViewHolder extends BaseViewHolder {
  public final Function1<String, Unit> onTextClick;

  public QuranDetailViewHolder(View itemView,
      Function1<? super String, Unit> delegate) {
    super(itemView);
    if (delegate == null) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      throw null;
    }
    onTextClick = (Function1<String, Unit>) delegate;
  }

  @Override public void bind(Object data) {
    QuranDetailListVo vo = (QuranDetailListVo) data;

    // A null item throws under the name "data" before any view is set.
    if (vo == null) {
      Intrinsics.checkNotNullParameter(vo, "data");
      throw null;
    }

    View itemView = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
    TextView tvNumber = (TextView) itemView.findViewById(R.id.tvNumber);
    Intrinsics.checkExpressionValueIsNotNull(tvNumber, "itemView.tvNumber");
    // The number shown is one more than the position, so position 0 is shown as ၁.
    tvNumber.setText(Utils.toMyanmarDigits(getAdapterPosition() + 1));

    Utils.toMyanmarDigits(getAdapterPosition() + 1);

    View itemView2 = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
    TextView tvQuranDetailInArbic = (TextView) itemView2.findViewById(R.id.tvQuranDetailInArbic);
    View itemView3 = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView3, "itemView");
    Context itemContext3 = itemView3.getContext();
    // The font is looked up again on every bind and set before the text.
    Typeface arbicFont = ResourcesCompat.getFont(itemContext3, R.font.arbicfont);
    tvQuranDetailInArbic.setTypeface(arbicFont);
    tvQuranDetailInArbic.setText(vo.getArbicText());

    View itemView4 = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView4, "itemView");
    TextView tvQuranDetailInMyanmar =  (TextView) itemView4
        .findViewById(R.id.tvQuranDetailInMyanmar);
    Intrinsics.checkExpressionValueIsNotNull(tvQuranDetailInMyanmar, "itemView.tvQuranDetailInMyanmar");
    String myanmarText =  vo.getMyanmarText();
    // A null Myanmar text throws under the name "s" before it can reach Rabbit.uni2zg.
    if (myanmarText == null) {
      Intrinsics.checkNotNullParameter(myanmarText, "s");
      throw null;
    }
    // Only when isUnicode() is false does the text pass through uni2zg before it is shown.
    if(!MyanmarFontDetector.INSTANCE.isUnicode()){
      myanmarText = Rabbit.uni2zg(myanmarText);
    }
    tvQuranDetailInMyanmar.setText(myanmarText);
    // The listener is replaced on every bind, so it always points at this holder.
    this.itemView.setOnClickListener(new QuranDetailClick(this));
  }
}
