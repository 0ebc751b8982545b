/*
 * Immutable pair of two strings, arbicText and myanmarText, for one entry.
 */
package com.selbevia.quranlite.data

import androidx.annotation.Keep

@Keep
data class QuranDetailListVo(
    val arbicText : String,
    val myanmarText : String
)
