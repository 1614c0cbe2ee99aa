/*
 * Holds one mail entry's id, title, body and publish time.
 */
package com.evronor.widget.presentation.view.home.home

import androidx.annotation.Keep

@Keep
data class MailItemSrc(
    var id: String,
    var title: String,
    var body: String,
    var publishedAt: String
)
