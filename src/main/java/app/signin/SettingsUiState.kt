package app.signin

import androidx.lifecycle.LiveData

/** The sign-in state that the screens show. */
interface SettingsUiState {
    fun getStateLiveData(): LiveData<SettingsStatus>

    fun checkSignInState()

    fun setSignInState(newState: SettingsStatus)

    fun start()
}
