package app.about153.presenter

class About153DetailCoroutine(private val presenter: About153Presenter,private val surah: Int) {

    suspend fun run() {
        // Leaves presenter.surahNumber unchanged.
        presenter.emitModelData(surah)
    }
}
