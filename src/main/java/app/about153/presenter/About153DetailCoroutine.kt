/*
 * Suspend lambda that, when launched in a coroutine scope, makes the presenter reload its list for
 * the given surah.
 */
package app.about153.presenter

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class About153DetailCoroutine(private val presenter: About153Presenter,private val surah: Int, private val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.emitModelData(surah)
    }
}
