/*
 * Turns the outcome of a finished sign-in activity into error reports and a new sign-in state.
 * handleResult passes the auth state to SignInOutLogicDelegateImpl.afterSignInProcess and reports
 * every non-success SignInResult through SignInErrorHandler. It then either starts the state store
 * or sets it to SignedOut, and sends the default widget event in both cases.
 */
package app.signin

import com.evronor.widget.R
import errors.SignInErrorHandler
import androidx.fragment.app.Fragment
import text.ResourceMessage
import widget.alarm.sendDefaultEvent

class SignInLauncherResultHandler(
    private val delegate: SignInOutLogicDelegateImpl,
    private val host: Fragment,
    private val result: SignInResultContract,
    private val errorHandler: SignInErrorHandler,
    private val stateStore: SettingsUiState,
) {
    suspend fun handleResult() {
        // The cast throws ClassCastException unless the stored result is a SignInRequestResult, so
        // this must only run for a completed request.
        val authState = (result as SignInResultContract.SignInRequestResult).authState

        // This local shadows the constructor property, so from here on result means the
        // SignInResult.
        val result =
            delegate.afterSignInProcess(host, authState)
        when (result) {
            SignInResult.UserNotFound -> {
                errorHandler.handleError(
                    host,
                    Exception("fail after sign-in process", Exception("user not found"))
                )
            }
            is SignInResult.SignInFailure -> {
                errorHandler.handleError(host, Exception("fail after sign-in process", result.exception))
            }
            is SignInResult.NotArashiMember -> {
                // Membership failures go through handle with a string resource, unlike the two
                // generic failures above, which pass only an exception.
                errorHandler.handle(
                    host,
                    ResourceMessage(R.string.fail_sign_in_not_type_arashi),
                    Exception(
                        "fail sign-in not arashi membership",
                        Exception("membertype ${result.groupType} is not Arashi")
                    )
                )
            }
            SignInResult.MembershipExpired -> {
                errorHandler.handle(
                    host,
                    ResourceMessage(R.string.fail_sign_in_expired_membership),
                    Exception("fail sign-in expired membership", Exception("membership expired"))
                )
            }
            SignInResult.SignInSuccess -> {}
        }
        if (result is SignInResult.SignInSuccess) {
            stateStore.start()
            widget.alarm.sendDefaultEvent(host.requireContext())
        } else {
            stateStore.setSignInState(SettingsStatus.SignedOut)

            widget.alarm.sendDefaultEvent(host.requireContext())
        }

    }
}
