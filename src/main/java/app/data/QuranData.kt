/*
 * Parses the bundled tab-separated tables from the classpath and keeps them in memory. readTable
 * parses any table, surahTable holds surahs.tsv, and surahs sorts the rows of verses.tsv into one
 * list per surah, sized by the surah table. Both lazy values are computed on first access and then
 * reused.
 */
package app.data

import com.selbevia.quranlite.data.QuranVo

/**
 * The data files under the resource folder quran/, each read once on first use.
 */
object QuranData {

    /** Rows of surahs.tsv by zero-based surah: number, Arabic name, transliterated name, type, verse count. */
    @JvmStatic
    val surahTable: List<List<String>> by lazy { readTable("surahs.tsv") }

    /**
     * Rows of each zero-based surah by position. Sampled surahs other than 1 and 9 start with the
     * opening row, so position N is verse N; surahs outside the sample have no rows.
     */
    val surahs: List<List<QuranVo>> by lazy {
        val rows = List(surahTable.size) { ArrayList<QuranVo>() }
        for (row in readTable("verses.tsv")) {
            // row[0] is one-based, so surah 1 goes to index 0. A number above the surah table's
            // row count throws IndexOutOfBoundsException.
            val surah = rows[row[0].toInt() - 1]
            // A row's position must equal the number of rows already stored for its surah, so
            // positions start at 0 and rise by one. For example, a surah's third row must carry 2,
            // and a gap or repeat throws IllegalStateException.
            check(row[1].toInt() == surah.size) { "verses.tsv out of order at $row" }
            surah.add(QuranVo(row[2], row[3], false))
        }
        rows
    }

    /** Reads the tab-separated resource quran/[name] as UTF-8, skipping blank lines and '#' lines. */
    @JvmStatic
    fun readTable(name: String): List<List<String>> {
        // The leading slash resolves the path from the classpath root rather than from this
        // class's package.
        val stream = QuranData::class.java.getResourceAsStream("/quran/$name")
            ?: error("Missing resource /quran/$name")
        // useLines closes the reader once the lines are collected. split keeps empty fields, so
        // two adjacent tabs give an empty cell.
        return stream.bufferedReader(Charsets.UTF_8).useLines { lines ->
            lines.filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split('\t') }.toList()
        }
    }
}
