package app.quran.display;

import com.selbevia.quranlite.R;

/** The view ids this package's screens look up. */
public final class ViewIds {
    private ViewIds() {}

    public static final int imvFavourite = R.id.imvFavourite;
    public static final int tvNumberForAbout153 = R.id.tvNumberForAbout153;
    public static final int tvTitleForAbout153 = R.id.tvTitleForAbout153;
    public static final int tvSurah = R.id.tvSurah;
    public static final int tvRrah = R.id.tvRrah;
    public static final int tvNumberFavourite = R.id.tvNumberFavourite;
    public static final int imvDoFavourite = R.id.imvDoFavourite;
    public static final int imvIntroImage = R.id.imvIntroImage;
    public static final int tvNumber = R.id.tvNumber;
    public static final int tvQuranDetailInArbic = R.id.tvQuranDetailInArbic;
    public static final int tvQuranDetailInMyanmar = R.id.tvQuranDetailInMyanmar;
    public static final int tvShowQuran = R.id.tvShowQuran;
    public static final int tvShowMyanmar = R.id.tvShowMyanmar;
    public static final int btnCopyArbic153 = R.id.btnCopyArbic153;
    public static final int btnCopyMyanmar153 = R.id.btnCopyMyanmar153;
}
