/*
 * Persists the refresh token's expiry in SharedPreferences as epoch milliseconds under one key.
 */
package authprefs

import android.content.SharedPreferences
import androidx.core.content.edit
import auth.TokenExpireStore
import datetime.DateTimeGetter
import java.time.Instant
import net.openid.appauth.AuthState

/**
 * The refresh token's expiry: now plus the refresh_expires_in seconds of the last token response.
 */
class PreferenceRefreshTokenExpireStore(
    private val prefs: SharedPreferences,
    private val dateTimeGetter: DateTimeGetter,
) : TokenExpireStore {
    override fun store(authState: AuthState) {
        // A missing response or parameter counts as 0 seconds, so the expiry is stored as now. For
        // example, "3600" stores now plus one hour, and non-numeric text throws
        // NumberFormatException.
        val seconds = authState.lastTokenResponse?.additionalParameters?.get(REFRESH_EXPIRES_IN)?.toLong() ?: 0L
        prefs.edit { putLong(KEY, dateTimeGetter.now().plusSeconds(seconds).toEpochMilli()) }
    }

    /**
     * Before anything is stored this reads 0, the epoch instant, which is already past.
     */
    override fun getExpiresAt(): Instant = Instant.ofEpochMilli(prefs.getLong(KEY, 0L))

    private companion object {
        const val KEY = "refresh_token_expire_at"
        const val REFRESH_EXPIRES_IN = "refresh_expires_in"
    }
}
