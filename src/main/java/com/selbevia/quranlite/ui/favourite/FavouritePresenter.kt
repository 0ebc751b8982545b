package com.selbevia.quranlite.ui.favourite

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.selbevia.quranlite.BasePresenter
import com.selbevia.quranlite.data.FavouriteVo

class FavouritePresenter : BasePresenter(){

    /**
     * Holds the most recent favourites state for observers.
     */
    val favouriteStates = MutableLiveData<FavouriteItemState>()


    /**
     * isEmpty is kept as a separate field next to the list it describes.
     */
    @Keep
    data class FavouriteItemState(
        val isEmpty : Boolean,
        val listOfFavouriteVo: List<FavouriteVo>,
    )

}
