/*
 * Holds one news entry parsed by Moshi from JSON.
 */
package com.evronor.widget.presentation.view.home.home

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class NewsItemSrc(
    var id: Int,
    var title: String,
    var date: String,
    var url: String,
    @Json(name = "is_new")
    var new: Boolean
)
