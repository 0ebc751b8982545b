/*
 * Exposes single columns of the surah table as arrays indexed by zero-based surah. names and
 * transliterated are filled when the class loads, which reads the table through QuranData at that
 * moment.
 */
package app.data.surahnames;

import app.data.QuranData;

import java.util.List;

/**
 * Names of the 114 surahs by zero-based surah, taken from the surah table (quran/surahs.tsv).
 */
public final class SurahNames {

    /** Arabic names. */
    public static final String[] names = column(1);

    private static final String[] transliterated = column(2);

    private SurahNames() {
    }

    /** Transliterated names, shown in titles and favourites. */
    public static String[] getSurahNames() {
        // Returns the shared array itself, so a write into it changes what every later caller
        // sees.
        return transliterated;
    }

    /**
     * One column of the surah table: 0 number, 1 Arabic name, 2 transliterated name,
     * 3 type (meccan or medinan), 4 verse count.
     */
    public static String[] column(int index) {
        List<List<String>> table = QuranData.getSurahTable();
        // The array has one entry per table row. A row with fewer than index + 1 cells throws
        // IndexOutOfBoundsException.
        String[] values = new String[table.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = table.get(i).get(index);
        }
        return values;
    }
}
