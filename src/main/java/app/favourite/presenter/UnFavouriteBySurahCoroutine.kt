/*
 * Builds a FavouriteVo from surah and ayah and deletes it through Room, suspending until the write
 * finishes.
 */
package app.favourite.presenter

import androidx.room.CoroutinesRoom
import app.data.FavouriteDataManager
import app.favourite.db.FavouriteDaoImpl
import app.favourite.db.FavouriteDeleteCallable
import com.selbevia.quranlite.data.FavouriteVo
import com.selbevia.quranlite.ui.favourite.FavouritePresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UnFavouriteBySurahCoroutine(
    private val presenter: FavouritePresenter,
    private val surah: Int,
    private val ayah: Int,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = FavouriteDataManager.dao as FavouriteDaoImpl
        val favouriteVo=FavouriteVo(surah,ayah)
        // true runs the delete inside a transaction; surah and ayah are passed unchanged, so they
        // must use the same numbering as the stored rows.
        CoroutinesRoom.execute(dao.db, true, FavouriteDeleteCallable(dao, favouriteVo))
    }
}
