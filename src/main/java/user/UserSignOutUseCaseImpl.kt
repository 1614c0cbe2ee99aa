/*
 * Although named getSettings, the method signs the user out: it clears the auth DAO and then
 * empties both preference stores.
 */
package user

import app.user.SettingsSource
import android.content.SharedPreferences
import androidx.core.content.edit
import auth.AuthStateDao

class UserSignOutUseCaseImpl(
    private val authStateDao: AuthStateDao,
    private val refreshTokenExpireStore: SharedPreferences,
    private val nextCheckingTime: SharedPreferences
) : SettingsSource {
    override suspend fun getSettings() {
        authStateDao.clear()
        // The KTX edit block applies its changes asynchronously by default, so the clears might
        // not be on disk yet when this returns.
        refreshTokenExpireStore.edit {
            clear()
        }
        nextCheckingTime.edit {
            clear()
        }
    }
}
