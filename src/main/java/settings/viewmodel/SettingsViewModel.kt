package settings.viewmodel

import androidx.lifecycle.LiveData
import app.event.LiveEvent
import settings.SettingsEvent
import text.FormattedText

/** The settings sheet: account id and version texts, its rows' clicks and what they ask the sheet to do. */
interface SettingsViewModel {
    val navigationEvents: LiveData<LiveEvent<SettingsEvent>>

    val uiState: LiveData<FormattedText>

    val versionText: LiveData<FormattedText>

    fun onStart()

    fun loadUserInfo()

    fun onAccountIdClick()

    fun onSignInClick()

    fun onSignOutClick()

    fun onHowToSetupClick()

    fun onInquiryClick()

    fun onOssLicenseClick()

    fun onPrivacyPolicyClick()

    fun onTermsOfUseClick()
}
