package app.data

import android.content.Context
import com.selbevia.quranlite.utils.Utils
import fontdetect.MyanmarFontDetector
import rabbit.Rabbit

/**
 * QuranModel
 *
 * This object provides data functions for copying Quran verses (Arabic and Myanmar)
 * to the clipboard and for checking whether a surah and verse are within range.
 *
 * It acts as a central model for Quran-related data operations.
 */
object QuranModel {

    // Instance of QuranDataManager to access Quran verse data
    val quranDataManager = QuranDataManager

    // Instance of FavouriteDataManager to handle favourite operations
    val favouriteDataManager = FavouriteDataManager

    /**
     * Copies Arabic text of a specific verse to the clipboard.
     *
     * @param surah The surah index
     * @param verse The verse index within the surah
     * @param context Context for clipboard access
     */
    suspend fun doCopyArbic(surah: Int, verse: Int, context: Context) {
        val sura = quranDataManager.loadVerses(surah)
        // verse is a zero-based list index; a value outside the loaded list throws
        // IndexOutOfBoundsException.
        Utils.copyToClipboard(context, sura[verse].arbic)
    }

    /**
     * Copies Myanmar text of a specific verse to the clipboard.
     * Handles encoding conversion based on the device encoding.
     *
     * @param surah The surah index
     * @param verse The verse index within the surah
     * @param context Context for clipboard access
     */
    suspend fun doCopyMyanmar(surah: Int, verse: Int, context: Context) {
        // Both branches drop the first six characters, so text shorter than six throws
        // StringIndexOutOfBoundsException.
        if (!MyanmarFontDetector.INSTANCE.isUnicode()) {
            // If encoding is not utf-8
            Utils.copyToClipboard(
                context,
                Rabbit.uni2zg(quranDataManager.loadVerses(surah)[verse].myanmar.substring(6))
            )
        } else {
            // Encoding is utf-8
            Utils.copyToClipboard(context, quranDataManager.loadVerses(surah)[verse].myanmar.substring(6))
        }
    }

    /**
     * Checks whether a surah index and a verse number are within range.
     *
     * @param surah The surah index (0-113)
     * @param verse The verse number within the surah
     * @return True if the surah index is valid and the verse number lies within that surah, false otherwise
     */
    suspend fun isSearchWithinRange(surah: Int, verse: Int): Boolean {
        // Check if surah and verse are valid (the Quran has 114 surahs)
        if (surah < 0 || surah >= 114 || verse <= 0) {
            // surah is a zero-based index (0..113) while verse is one-based, so verse 0 is
            // rejected.
            return false
        }

        val sura = quranDataManager.loadVerses(surah)
        // One-based check: for a surah with 7 verses, 1..7 pass and 8 fails.
        return verse <= sura.size
    }


}
