/*
 * Turns AppAuth state into the app's own data. refresh sends a token refresh request through the
 * given AuthorizationService and suspends until the callback arrives. toUserInfo reads the user
 * and membership from the ID token's payload with a Moshi adapter that is built once for the
 * object. That adapter carries the user-id, member-type and date-time adapters that
 * GetUserInfoResponse's fields need.
 */
package auth

import account.membership.Membership
import app.user.UserInfo
import com.evronor.widget.infra.network.GetUserInfoResponse
import com.evronor.widget.infra.network.MemberTypeAdapter
import com.evronor.widget.infra.network.UserIdAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.OffsetDateTime
import java.util.Base64
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService

object AuthStateMapper {
    private val userInfoAdapter = Moshi.Builder()
        .add(UserIdAdapter)
        .add(MemberTypeAdapter)
        .add(OffsetDateTimeAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(GetUserInfoResponse::class.java)

    /**
     * Trades the refresh token for new tokens at the token endpoint and folds them into authState.
     */
    suspend fun refresh(service: AuthorizationService, authState: AuthState): AuthState =
        suspendCancellableCoroutine { cont ->
            service.performTokenRequest(authState.createTokenRefreshRequest(), authState.clientAuthentication) { response, ex ->
                authState.update(response, ex)
                // The state is updated before resuming on both paths, so a failed refresh is
                // recorded in it too. A callback with neither a response nor an exception still
                // fails the call.
                if (response != null) cont.resume(authState) else cont.resumeWithException(ex ?: IllegalStateException("no token response"))
            }
        }

    /**
     * The user and membership claims of the ID token; null when the state holds no ID token.
     */
    fun toUserInfo(authState: AuthState): UserInfo? {
        val idToken = authState.idToken ?: return null
        // A JWT is header.payload.signature in base64url, so part 1 is the JSON payload; the URL
        // decoder accepts it without '=' padding.
        val claims = String(Base64.getUrlDecoder().decode(idToken.split(".")[1]))
        val response = userInfoAdapter.fromJson(claims) ?: return null
        return UserInfo(response.customerId, Membership(response.memberType, response.termPeriod))
    }

    /**
     * Lets Moshi read and write date-times as ISO-8601 offset text; text that OffsetDateTime.parse
     * rejects throws DateTimeParseException.
     */
    private object OffsetDateTimeAdapter {
        @FromJson
        fun fromJson(src: String): OffsetDateTime = OffsetDateTime.parse(src)

        @ToJson
        fun toJson(src: OffsetDateTime): String = src.toString()
    }
}
