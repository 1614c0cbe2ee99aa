/*
 * Moshi adapter that converts GroupType to and from its string code; a null JSON string decodes to
 * a null GroupType.
 */
package com.evronor.widget.infra.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import account.membership.GroupType

object MemberTypeAdapter {
    @FromJson
    fun fromJson(src: String?): GroupType? {
        return src?.let { GroupType.Finder.fromCode(it) }
    }

    @ToJson
    fun toJson(src: GroupType): String? {
        return src.code
    }
}
