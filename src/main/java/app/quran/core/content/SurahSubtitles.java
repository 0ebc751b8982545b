/*
 * Builds every surah's subtitle from columns 3 and 4 of the surah table and caches the array in a
 * static field. get is synchronized, so concurrent first callers build the array once and all
 * receive the same instance.
 */
package app.quran.core.content;

import app.data.surahnames.SurahNames;

import com.selbevia.quranlite.utils.Utils;

/**
 * Subtitles of the surah list: where the surah was revealed and its verse count in Myanmar digits,
 * e.g. "မက္ကာ - အာယသ် ၇".
 */
public final class SurahSubtitles {

    // "မက္ကာ" (Mecca), "မဒီနာ" (Medina) and " - အာယသ် " (verses)
    private static final String MECCAN = "\u1019\u1000\u1039\u1000\u102c";
    private static final String MEDINAN = "\u1019\u1012\u102e\u1014\u102c";
    private static final String VERSES = " - \u1021\u102c\u101a\u101e\u103a ";

    private static String[] subtitles;

    private SurahSubtitles() {
    }

    /** The 114 subtitles by zero-based surah, built once. */
    public static synchronized String[] get() {
        if (subtitles == null) {
            String[] types = SurahNames.column(3);
            String[] counts = SurahNames.column(4);
            String[] built = new String[types.length];
            for (int i = 0; i < built.length; i++) {
                // Any type other than exactly "meccan" gets the Medinan word, including a blank
                // cell or a differently cased one.
                String place = "meccan".equals(types[i]) ? MECCAN : MEDINAN;
                // parseInt throws NumberFormatException on a non-numeric count. That leaves
                // subtitles null, so the next call tries the build again.
                built[i] = place + VERSES + Utils.toMyanmarDigits(Integer.parseInt(counts[i]));
            }
            subtitles = built;
        }
        // Returns the cached array itself, so every caller shares one instance.
        return subtitles;
    }
}
