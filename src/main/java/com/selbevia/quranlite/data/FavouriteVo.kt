/*
 * Immutable key naming one entry by its surah and rrah numbers.
 */
package com.selbevia.quranlite.data

import androidx.annotation.Keep

@Keep
data class FavouriteVo(
    val surah: Int,
    val rrah: Int
)
