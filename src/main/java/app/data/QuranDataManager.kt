/*
 * Serves the verse lists that the screens display, built from QuranData's rows, with a favourite
 * flag looked up for each verse. loadVerses covers a whole surah by zero-based index. getAbout153
 * takes a lazily parsed about153.tsv group, maps each one-based verse to its row and flags it.
 * getAbout153Titles keeps the same order as the groups, so a title's position is the group index
 * that getAbout153 expects.
 */
package app.data

import com.selbevia.quranlite.data.About153Vo
import com.selbevia.quranlite.data.QuranVo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

object QuranDataManager {

    // A group of the About153 list: a one-based surah and one-based verse numbers
    private class Group(val title: String, val surah: Int, val verses: List<Int>)

    private val groups: List<Group> by lazy {
        /**
         * The columns are title, one-based surah and comma-separated verses. Spaces around each
         * verse are trimmed, but a non-numeric entry throws NumberFormatException on first use.
         */
        QuranData.readTable("about153.tsv").map { row ->
            Group(row[0], row[1].toInt(), row[2].split(',').map { it.trim().toInt() })
        }
    }

    // The rows of a zero-based surah, each with its favourite flag
    suspend fun loadVerses(surah: Int): List<QuranVo> = coroutineScope {
        // The flag lookups run one after another inside this suspending scope, one per row, and
        // each row is copied with only its flag changed.
        QuranData.surahs[surah].mapIndexed { position, vo ->
            vo.copy(isFaourite = QuranMapper(surah, null, position).invoke(this))
        }
    }

    // The rows of a zero-based group, each with its favourite flag
    suspend fun getAbout153(group: Int): List<About153Vo> = coroutineScope {
        val found = groups[group]
        // A surah with no rows in the sample yields an empty list here, so any verse lookup below
        // throws IndexOutOfBoundsException.
        val rows = QuranData.surahs[found.surah - 1]
        // Surahs 1 and 9 have no opening row, so their verse N sits at position N - 1.
        val shift = if (found.surah == 1 || found.surah == 9) 1 else 0
        // For surah 2, verse 5 has a shift of 0, giving position 5 and rrah 6. For surah 1, verse
        // 5 has a shift of 1, giving position 4 and rrah 5.
        found.verses.map { verse ->
            val row = rows[verse - shift]
            // rrah is the one-based row number (position + 1), as the surah pages store favourites
            val rrah = verse - shift + 1
            val isFavourite = About153Mapper(found.surah, Ref.IntRef().apply { element = rrah }).invoke(this)
            About153Vo(found.surah, rrah, row.arbic, row.myanmar, isFavourite)
        }
    }

    // The group titles, in list order
    fun getAbout153Titles(): List<String> = groups.map { it.title }
}
