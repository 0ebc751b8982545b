/*
 * A suspend function object, run in a coroutine scope, that toggles one verse's favourite and then
 * publishes the whole reloaded surah to the presenter.
 */
package app.navigation.quran

import app.data.QuranModel
import com.selbevia.quranlite.ui.quran_display.QuranDisplayPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DoFavouriteTask(private val presenter: QuranDisplayPresenter, private val surah: Int, private val position: Int, private val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Adds or removes the verse at this page position, then reloads the pages with their flags.
        QuranModel.favouriteDataManager.doFavourite(surah, position)
        // Assigning value uses LiveData.setValue, which must be called on the main thread. The
        // scope running this task must therefore be dispatched there.
        presenter.pages.value = presenter.quranDataManager.loadVerses(surah)
    }
}
