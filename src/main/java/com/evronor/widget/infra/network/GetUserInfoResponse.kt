/*
 * Moshi model for a user-info reply: a customer id, a membership group read from the fan_id key,
 * and a term timestamp.
 */
package com.evronor.widget.infra.network

import com.squareup.moshi.Json
import java.time.OffsetDateTime
import account.membership.GroupType
import app.user.UserId

data class GetUserInfoResponse(
    @Json(name = "customer_id") val customerId: UserId,
    @Json(name = "fan_id") val memberType: GroupType,
    @Json(name = "term_period") val termPeriod: OffsetDateTime,
)
