/*
 * Keeps the selected surah number and exposes an About153Vo list as LiveData; emitModelData
 * fetches the list for a surah and publishes it to observers.
 */
package app.about153.presenter

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.BasePresenter
import app.data.QuranModel
import com.selbevia.quranlite.data.About153Vo

class About153Presenter : BasePresenter() {

    @JvmField
    var surahNumber = 0

    @JvmField
    val modelData = MutableLiveData<List<About153Vo>>()

    suspend fun emitModelData(surah: Int) {
        Log.d("surah 153",surah.toString())
        val data = QuranModel.quranDataManager.getAbout153(surah)
        // Assigning value rather than posting it must happen on the main thread.
        modelData.value = data
    }
}
