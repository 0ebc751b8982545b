package app.quran.core;

import com.selbevia.quranlite.R;

/** The view ids this package's screens look up. */
public final class ViewIds {
    private ViewIds() {}

    public static final int navHostoHome = R.id.navHostoHome;
    public static final int btnNavHome = R.id.btnNavHome;
    public static final int splash_text = R.id.splash_text;
    public static final int rvFavourie = R.id.rvFavourie;
    public static final int imvShowEmptyBox = R.id.imvShowEmptyBox;
    public static final int tvEmptyLabel = R.id.tvEmptyLabel;
    public static final int rvIntroimages = R.id.rvIntroimages;
    public static final int lnBack153Display = R.id.lnBack153Display;
    public static final int rvAbout153Text = R.id.rvAbout153Text;
    public static final int edtSurah = R.id.edtSurah;
    public static final int edtrRap = R.id.edtrRap;
    public static final int lnBackQuran = R.id.lnBackQuran;
    public static final int rvQuranDetailList = R.id.rvQuranDetailList;
    public static final int btnSearch = R.id.btnSearch;
}
