/*
 * Turns the sign-in screen's result into a SignInResultContract outcome for the launcher callback,
 * using the delegate's authorization service for the token exchange.
 */
package launcher

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import app.signin.SignInLauncherCallback
import app.signin.SignInOutLogicDelegateImpl
import app.signin.SignInResultContract

/**
 * Reads the provider's answer from the sign-in screen's result and trades its code for tokens at
 * the token endpoint.
 */
class SignInResultCallback(
    private val launcherCallback: SignInLauncherCallback,
    private val delegate: SignInOutLogicDelegateImpl,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // A result with no intent, or an intent without an authorization response, takes the
        // failure path below.
        val response = data?.let { AuthorizationResponse.fromIntent(it) }
        if (response == null) {
            // Prefers the error AppAuth stored in the intent; a result with no intent at all gets
            // a generic exception.
            val exception = data?.let { AuthorizationException.fromIntent(it) } ?: Exception("sign-in cancelled")
            launcherCallback.onResult(SignInResultContract.SignInRequestFailure(exception))
            return
        }
        // The answer comes back in a callback; a token response counts as success even when an
        // exception comes with it, and AuthState is built from both.
        delegate.authorizationService.performTokenRequest(response.createTokenExchangeRequest()) { tokenResponse, ex ->
            launcherCallback.onResult(
                if (tokenResponse != null) SignInResultContract.SignInRequestResult(AuthState(response, tokenResponse, ex))
                else SignInResultContract.SignInRequestFailure(ex ?: Exception("no token response"))
            )
        }
    }
}
