/*
 * Routes the result of the provider's sign-in screen. Tokens go to a new
 * SignInLauncherResultHandler that runs in the host fragment's lifecycle coroutine scope. A failed
 * request goes straight to the error handler, wrapped in a new exception.
 */
package app.signin

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import errors.SignInErrorHandler
import kotlinx.coroutines.launch

/** Hands tokens to SignInLauncherResultHandler, and a failed sign-in to the error handler. */
class SignInLauncherCallback(
    private val errorHandler: SignInErrorHandler,
    private val host: Fragment,
    private val delegate: SignInOutLogicDelegateImpl,
    private val stateStore: SettingsUiState,
) {
    /**
     * Returns at once for tokens, and the handling continues later inside the coroutine.
     */
    fun onResult(result: SignInResultContract) {
        when (result) {
            is SignInResultContract.SignInRequestResult -> host.lifecycleScope.launch {
                // A new handler is built for each result, and it is cancelled with the host
                // fragment's lifecycle.
                SignInLauncherResultHandler(delegate, host, result, errorHandler, stateStore).handleResult()
            }
            is SignInResultContract.SignInRequestFailure ->
                errorHandler.handleError(host, Exception("fail sign-in request", result.exception))
        }
    }
}
