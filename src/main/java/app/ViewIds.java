package app;

import com.selbevia.quranlite.R;

/** The view ids this package's screens look up. */
public final class ViewIds {
    private ViewIds() {}

    public static final int lnBackQuranDisplay = R.id.lnBackQuranDisplay;
    public static final int tvQuranTitle = R.id.tvQuranTitle;
    public static final int rvQuranText = R.id.rvQuranText;
    public static final int cvQuran = R.id.cvQuran;
    public static final int cvAbout153 = R.id.cvAbout153;
    public static final int cvTranslator = R.id.cvTranslator;
    public static final int cvAboutIntro = R.id.cvAboutIntro;
    public static final int tvFacebookLink = R.id.tvFacebookLink;
    public static final int tvDownLoadLink = R.id.tvDownLoadLink;
    public static final int Intro = R.id.Intro;
}
