package app.signin

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import errors.SignInErrorHandler

/** Starts the provider's sign-in screen and handles what it hands back. */
interface SignInOutLogicDelegate {
    fun launchSignIn(host: Fragment, resultLauncher: ActivityResultLauncher<Intent>)

    fun createLauncher(
        host: Fragment,
        signInStateStoreViewModel: SettingsUiState,
        defaultErrorHandler: SignInErrorHandler,
    ): ActivityResultLauncher<Intent>
}
