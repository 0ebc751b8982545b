/*
 * Loads a zero-based surah's verses with their favourite flags and sets them on the presenter's
 * pages. Because this uses setValue, it must run on the main thread.
 */
package app.navigation.quran

import com.selbevia.quranlite.ui.quran_display.QuranDisplayPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SurahFetchTask(private val presenter: QuranDisplayPresenter, private val surah: Int, private val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.pages.value = presenter.quranDataManager.loadVerses(surah)
    }
}
