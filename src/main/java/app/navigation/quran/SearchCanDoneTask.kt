/*
 * Checks through QuranModel whether a searched surah and verse lie within range. It then hands the
 * outcome to the callback as a SearchCanDone, with both numbers passed through unchanged.
 */
package app.navigation.quran

import app.data.QuranModel
import com.selbevia.quranlite.ui.quran_display.QuranDisplayPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SearchCanDoneTask(
    private val presenter: QuranDisplayPresenter,
    private val surah: Int,
    private val rrah: Int,
    private val callback: (QuranDisplayPresenter.SearchCanDone) -> Unit,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isSuccess = QuranModel.isSearchWithinRange(surah, rrah)
        // The callback runs in the same coroutine after the check returns. If the check throws,
        // the callback is never called.
        callback(QuranDisplayPresenter.SearchCanDone(isSuccess, surah, rrah))
    }
}
