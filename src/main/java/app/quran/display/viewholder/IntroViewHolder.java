package app.quran.display.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Preconditions;

import app.data.surahnames.ImageData;

import com.selbevia.quranlite.R;

import kotlin.jvm.internal.Intrinsics;

public final class IntroViewHolder extends BaseViewHolder {

  public IntroViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Shows the image at index getAdapterPosition() of getImageIds(). The bound data value is not used for
   * the lookup.
   */
  @Override public void bind(Object data) {
    ((Number) data).intValue();

    View rootView = this.itemView;
    Context context = rootView.getContext();
    Preconditions.checkNotNull(context,
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    // A position outside the image array throws ArrayIndexOutOfBoundsException before any load
    // starts.
    Integer introImageIds = ImageData.getImageIds()[getAdapterPosition()];

    View itemView2 = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
    ImageView imvIntroImage = (ImageView) itemView2.findViewById(R.id.imvIntroImage);
    Preconditions.checkNotNull(imvIntroImage, "Argument must not be null");
    // Load the intro image as a drawable with a half-size thumbnail
    Glide.with(rootView).load(introImageIds).thumbnail(0.5F).into(imvIntroImage);
  }
}
