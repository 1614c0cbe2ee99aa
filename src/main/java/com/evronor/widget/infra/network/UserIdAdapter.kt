/*
 * Moshi adapter that wraps a JSON string in UserId when reading and writes back its raw value.
 */
package com.evronor.widget.infra.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.user.UserId

object UserIdAdapter {
    @FromJson
    fun fromJson(src: String): UserId {
        return UserId(src)
    }

    @ToJson
    fun toJson(src: UserId): String? {
        return src.raw
    }
}
