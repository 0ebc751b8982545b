/*
 * Streams the whole favourite table into the FavouritePresenter. A Room flow runs a raw select
 * query, and each emitted list is wrapped in a state that holds the list and whether it is empty.
 * The presenter's LiveData therefore follows database changes for as long as the collecting
 * coroutine lives.
 */
package app.favourite.presenter

import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.FavouriteDataManager
import app.favourite.db.FavouriteDaoImpl
import app.favourite.db.FavouriteQueryCallable
import com.selbevia.quranlite.ui.favourite.FavouritePresenter
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GetFavouriteListCoroutine(private val presenter: FavouritePresenter, private val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast is needed to reach db; any other dao type throws ClassCastException.
        val dao = FavouriteDataManager.dao as FavouriteDaoImpl
        // Zero bind arguments, because the query has no placeholders.
        val statement = RoomSQLiteQuery.acquire("select * from favourite_table", 0)
        val tableNames=arrayOf("favourite_table")

        // Emits the list again whenever favourite_table changes
        val favouriteData = CoroutinesRoom.createFlow(dao.db,false,tableNames,FavouriteQueryCallable(dao,statement))

        // The flow does not complete on its own, so invoke() stays suspended until its coroutine is
        // cancelled.
        favouriteData.collect {
            Log.d("is Empty",it.isEmpty().toString())
            // Setting value here requires collection to run on the main thread.
            presenter.favouriteStates.value = FavouritePresenter.FavouriteItemState(
                isEmpty = it.isEmpty(),
                listOfFavouriteVo = it
            )
        }

    }
}
