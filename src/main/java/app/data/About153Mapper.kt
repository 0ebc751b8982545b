/*
 * Suspend function object that reports whether a verse is a favourite, reading the verse from a
 * shared IntRef each time it is invoked.
 */
package app.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class About153Mapper(private val surah: Int, private val verse: Ref.IntRef) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val dataManager = FavouriteDataManager
        val surah = surah
        val verse = verse.element
        // Both numbers are shifted down by one before lookup, so surah 2, verse 255 queries (1,
        // 254).
        return dataManager.isFavourite(surah - 1, verse - 1)
    }

}
