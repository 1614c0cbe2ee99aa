package app.signin

import androidx.lifecycle.LiveData

/** The sign-in state that the screens show. */
interface SignInStateStoreViewModel {
    fun getStateLiveData(): LiveData<SettingsStatus>

    fun checkSignInState()

    fun setSignInState(newState: SettingsStatus)

    fun start()
}
