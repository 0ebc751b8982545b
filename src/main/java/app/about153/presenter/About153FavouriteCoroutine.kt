/*
 * Passes a favourite request for one surah and ayat to the favourite manager, then reloads the
 * presenter's list for its current surah.
 */
package app.about153.presenter

import app.data.QuranModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class About153FavouriteCoroutine(private val presenter: About153Presenter,val surah: Int,val ayat: Int, private val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        // Converts one-based numbers to zero-based indexes: surah 2, ayat 5 become 1 and 4.
        QuranModel.favouriteDataManager.doFavourite(surah - 1, ayat - 1)
        presenter.emitModelData(presenter.surahNumber)

    }
}
