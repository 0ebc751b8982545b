/*
 * Holds the surah page's state in a ViewModel. pages carries the verse list that the fetch and
 * favourite tasks set, and @JvmField exposes quranDataManager as a plain field to Java.
 */
package com.selbevia.quranlite.ui.quran_display

import androidx.lifecycle.MutableLiveData
import app.BasePresenter
import app.data.QuranDataManager
import com.selbevia.quranlite.data.QuranVo

class QuranDisplayPresenter : BasePresenter() {

    @JvmField
    val quranDataManager = QuranDataManager

    /**
     * The verses of the surah on screen, one page each.
     */
    val pages = MutableLiveData<List<QuranVo>>()

    /**
     * The result of a search: surah is zero-based, rrah as typed.
     */
    data class SearchCanDone(val isSuccess: Boolean, val surah: Int, val rrah: Int)
}
