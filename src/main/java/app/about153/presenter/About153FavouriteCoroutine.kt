package app.about153.presenter

import app.data.QuranModel

class About153FavouriteCoroutine(private val presenter: About153Presenter,val surah: Int,val ayat: Int) {


    suspend fun run() {
        // Converts one-based surah and ayat to the zero-based values doFavourite receives.
        QuranModel.favouriteDataManager.doFavourite(surah - 1, ayat - 1)
        // Reloads presenter.surahNumber, not the favourited surah.
        presenter.emitModelData(presenter.surahNumber)

    }
}
