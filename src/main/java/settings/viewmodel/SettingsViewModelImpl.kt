/*
 * Backs a settings screen: starting it loads the account id into uiState, and each button click is
 * logged and, for most buttons, sends a SettingsEvent wrapped in LiveEvent on navigationEvents for
 * the screen to act on. User-info loading and sign-out run in viewModelScope, so they end with the
 * ViewModel and write their results only after their suspending calls return. versionText is fixed
 * when the ViewModel is built.
 */
package settings.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compat.fromString
import app.compat.postWrappedValue
import app.compat.setWrappedValue
import app.event.LiveEvent
import logging.Logger2
import text.FormattedText
import app.user.SettingsSource
import app.user.UserInfoSource
import kotlinx.coroutines.launch
import settings.SettingsEvent

class SettingsViewModelImpl(

    // アカウント情報を取得する
    private val userInfoGetter: UserInfoSource,

    // サインアウト
    private val signOutUseCase: SettingsSource,
) : ViewModel(), SettingsViewModel {

    /**
     * Carries navigation requests to the screen, which reads the wrapped SettingsEvent to open
     * sign-in, sign-out, licenses or a URI.
     */
    override val navigationEvents =
        MutableLiveData<LiveEvent<SettingsEvent>>()

    override val uiState =
        MutableLiveData<FormattedText>()

    override fun onStart() {
        loadUserInfo()
    }

    /**
     * If getUserInfo returns null, uiState keeps its previous value, which is no value at all
     * before the first successful load; otherwise it shows the raw account id as text.
     */
    override fun loadUserInfo() {
        viewModelScope.launch {
            userInfoGetter.getUserInfo()?.let {
                uiState.value = it.id.raw.fromString()
            }
        }
    }

    override fun onAccountIdClick() {
        Logger2.log("onAccountIdClick")
    }

    override fun onSignInClick() {
        Logger2.log("onSignInClick")
        postWrappedValue(navigationEvents, SettingsEvent.SignInRequested)
    }

    /**
     * getSettings is awaited first, so SignOutRequested is sent only after it returns; if it
     * throws, the coroutine fails and no event is sent.
     */
    override fun onSignOutClick() {
        Logger2.log("onSignOutClick")
        viewModelScope.launch {
            signOutUseCase.getSettings()
            setWrappedValue(navigationEvents, SettingsEvent.SignOutRequested)
        }
    }

    override fun onHowToSetupClick() {
        Logger2.log("onHowToSetupClick")
        // Each link handler parses a fixed address into a Uri and sends it as OpenUri, leaving the
        // screen to decide how to open it.
        val eventValue = SettingsEvent.OpenUri(
            url = Uri.parse("https://pages.example/how-to-setup"),
        )
        postWrappedValue(navigationEvents, eventValue)
    }

    override fun onInquiryClick() {
        Logger2.log("onInquiryClick")
        val eventValue = SettingsEvent.OpenUri(
            url = Uri.parse("https://support.example/form"),
        )
        postWrappedValue(navigationEvents, eventValue)
    }

    override fun onOssLicenseClick() {
        Logger2.log("onOssLicenseClick")
        postWrappedValue(navigationEvents, SettingsEvent.OpenLicenses)
    }

    override fun onPrivacyPolicyClick() {
        Logger2.log("onPrivacyPolicyClick")
        val eventValue = SettingsEvent.OpenUri(
            url = Uri.parse("https://pages.example/privacy-policy"),
        )
        postWrappedValue(navigationEvents, eventValue)
    }

    override fun onTermsOfUseClick() {
        Logger2.log("onTermsOfUseClick")
        val eventValue = SettingsEvent.OpenUri(
            url = Uri.parse("https://pages.example/terms-of-use"),
        )
        postWrappedValue(navigationEvents, eventValue)
    }

    override val versionText: MutableLiveData<FormattedText> =
        MutableLiveData("2.0.0 (59) - release".fromString())
}
