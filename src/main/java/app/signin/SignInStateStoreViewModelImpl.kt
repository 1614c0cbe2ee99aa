/*
 * Keeps the sign-in status as LiveData. start and checkSignInState derive it from whether the
 * stored membership is valid now, and setSignInState writes it, each inside a coroutine on
 * viewModelScope.
 */
package app.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.user.UserInfoSource
import kotlinx.coroutines.launch
import datetime.DateTimeGetter

class SignInStateStoreViewModelImpl(
    private val userInfoGetter: UserInfoSource,
    private val dateTimeGetter: DateTimeGetter,
) :
    ViewModel(),
    SettingsUiState {

    private val stateLiveData = MutableLiveData<SettingsStatus>()

    override fun getStateLiveData(): MutableLiveData<SettingsStatus> {
        return stateLiveData
    }

    override fun checkSignInState() {
        viewModelScope.launch {
            val membership = userInfoGetter.getUserInfo()?.membership
            // A missing membership makes the comparison null == true, which is false, so it counts
            // as SignedOut.
            val signedIn = membership?.isValidAt(dateTimeGetter.now()) == true
            setSignInState(if (signedIn) SettingsStatus.SignedIn else SettingsStatus.SignedOut)
        }
    }

    override fun setSignInState(newState: SettingsStatus) {
        viewModelScope.launch {
            stateLiveData.value = newState
        }
    }

    override fun start() {
        checkSignInState()
    }
}
