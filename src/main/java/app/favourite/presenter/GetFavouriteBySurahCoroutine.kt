/*
 * Looks up one ayah in the in-memory QuranData table and passes it to the callback synchronously.
 */
package app.favourite.presenter

import app.data.QuranData
import com.selbevia.quranlite.data.QuranVo
import com.selbevia.quranlite.ui.favourite.FavouritePresenter

class GetFavouriteBySurahCoroutine(
    private val presenter: FavouritePresenter,
    private val surah: Int,
    private val ayah: Int,
    private val callback: (QuranVo) -> Unit
) {
    fun run() {
        // Indexes are used as given, with no conversion from one-based numbers.
        val quranVo=QuranData.surahs[surah][ayah]
        callback(quranVo)
    }
}
