package auth

import android.content.SharedPreferences
import androidx.core.content.edit
import net.openid.appauth.AuthState

/**
 * Keeps the AppAuth AuthState as its JSON in the auth_state_dao preferences.
 */
class AuthStateDao(private val prefs: SharedPreferences) {
    fun load(): AuthState? = prefs.getString(KEY, null)?.let { AuthState.jsonDeserialize(it) }

    fun save(authState: AuthState) = prefs.edit { putString(KEY, authState.jsonSerializeString()) }

    fun clear() = prefs.edit { clear() }

    private companion object {
        const val KEY = "auth_state"
    }
}
