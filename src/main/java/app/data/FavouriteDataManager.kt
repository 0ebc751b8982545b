package app.data

import app.favourite.db.FavouriteDao
import com.selbevia.quranlite.data.FavouriteVo

object FavouriteDataManager {
    /**
     * Must be assigned before any call here, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dao: FavouriteDao

    // Adds the verse to the favourites if it is not stored yet, otherwise removes it
    suspend fun doFavourite(surah: Int, verse: Int) {
        // Lookup and the later insert or delete are separate calls, so the toggle is not atomic.
        val found = dao.findFavourite(surah, verse)
        if (found == null) {
            dao.insertFavourite(FavouriteVo(surah, verse))
        } else {
            dao.deleteFavourite(FavouriteVo(surah, verse))
        }
    }

    suspend fun isFavourite(surah: Int, verse: Int): Boolean {
        val found = dao.findFavourite(surah, verse)
        return found != null
    }
}
