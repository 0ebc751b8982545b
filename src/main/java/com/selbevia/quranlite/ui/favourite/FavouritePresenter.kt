/*
 * Serves the favourite screen by wrapping presenter-package coroutine helpers and QuranModel copy
 * calls as suspend functions. Callers launch these functions on this presenter's viewModelScope.
 */
package com.selbevia.quranlite.ui.favourite

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import app.BasePresenter
import app.data.QuranModel
import app.favourite.presenter.GetFavouriteBySurahCoroutine
import app.favourite.presenter.UnFavouriteBySurahCoroutine
import com.selbevia.quranlite.data.FavouriteVo
import com.selbevia.quranlite.data.QuranVo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

class FavouritePresenter : BasePresenter(){

    @JvmField
    val favouriteStates = MutableLiveData<FavouriteItemState>()


    @Keep
    data class FavouriteItemState(
        val isEmpty : Boolean,
        val listOfFavouriteVo: List<FavouriteVo>,
    )

    /**
     * suspendCoroutine turns the callback into a return value. If the callback never fires the
     * caller waits forever, and a second resume throws IllegalStateException.
     */
    suspend fun getFavouriteBySurah(surah: Int, rrah: Int): QuranVo = suspendCoroutine { continuation ->
        GetFavouriteBySurahCoroutine(this, surah, rrah) { continuation.resume(it) }.run()
    }

    /**
     * coroutineScope returns only after every child that invoke starts in this scope has
     * completed.
     */
    suspend fun unFavouriteBySurah(surah: Int, rrah: Int) = coroutineScope {
        UnFavouriteBySurahCoroutine(this@FavouritePresenter, surah, rrah, null).invoke(this)
    }

    suspend fun copyArbic(surah: Int, rrah: Int, context: Context) = QuranModel.doCopyArbic(surah, rrah, context)

    suspend fun copyMyanmar(surah: Int, rrah: Int, context: Context) = QuranModel.doCopyMyanmar(surah, rrah, context)
}
