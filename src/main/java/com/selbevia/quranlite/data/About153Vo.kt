/*
 * Immutable record of a surah and rrah pair, two texts and a boolean flag.
 */
package com.selbevia.quranlite.data

import androidx.annotation.Keep

@Keep
data class About153Vo(
    val surah: Int,
    val rrah: Int,
    val arbic: String,
    val myanmar: String,
    val isFaourite: Boolean
)
