package settings

import android.net.Uri

/** What the settings sheet asks its fragment to do. */
sealed class SettingsEvent {
    object SignInRequested : SettingsEvent()

    /** Sent once the sign-out is done. */
    object SignOutRequested : SettingsEvent()

    class OpenUri(url: Uri) : SettingsEvent() {
        @JvmField
        val uri = url

        override fun toString() = "OpenUri(uri=$uri)"
    }

    object OpenLicenses : SettingsEvent()
}
