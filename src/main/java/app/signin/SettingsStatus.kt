package app.signin

/** Whether the user is signed in as a member. */
sealed class SettingsStatus {
    object SignedIn : SettingsStatus()

    object SignedOut : SettingsStatus()
}
