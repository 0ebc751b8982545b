/*
 * Answers whether one verse is a favourite, as a suspend function of a coroutine scope, by passing
 * its stored surah and verse to FavouriteDataManager.isFavourite.
 */
package app.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class QuranMapper(private val surah: Int, private val continuation: Continuation<*>?, private val verse: Int) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val dataManager = FavouriteDataManager
        val verse = verse
        val surah = surah
        // Both values are passed as stored, without the one-based to zero-based shift
        // About153Mapper applies.
        return dataManager.isFavourite(surah, verse)
    }

}
