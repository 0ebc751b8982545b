/*
 * Immutable arbic and myanmar texts plus a boolean flag, without surah or rrah.
 */
package com.selbevia.quranlite.data

import androidx.annotation.Keep

@Keep
data class QuranVo(
    val arbic: String,
    val myanmar: String,
    val isFaourite: Boolean
)
