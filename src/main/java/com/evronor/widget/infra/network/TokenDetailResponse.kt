/*
 * Moshi model of a token detail reply: whether the token is active, plus its scope, client, type,
 * expiry and issue times, subject and audiences.
 */
package com.evronor.widget.infra.network

import com.squareup.moshi.Json

data class TokenDetailResponse(
    @Json(name = "active") val active: Boolean,
    @Json(name = "scope") val scope: String,
    @Json(name = "client_id") val clientId: String,
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "exp") val exp: Long,
    @Json(name = "iat") val iat: Long,
    @Json(name = "sub") val sub: String,
    @Json(name = "aud") val aud: List<String>,
)
