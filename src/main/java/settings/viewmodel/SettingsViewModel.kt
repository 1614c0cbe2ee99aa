package settings.viewmodel

import androidx.lifecycle.LiveData
import text.FormattedText

/** The settings sheet: account id and version texts, and its rows' clicks. */
interface SettingsViewModel {
    val uiState: LiveData<FormattedText>

    val versionText: LiveData<FormattedText>

    fun onAccountIdClick()

    fun onSignInClick()

    fun onSignOutClick()

    fun onHowToSetupClick()

    fun onInquiryClick()

    fun onOssLicenseClick()

    fun onPrivacyPolicyClick()

    fun onTermsOfUseClick()
}
