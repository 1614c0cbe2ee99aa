package app.signin

import net.openid.appauth.AuthState

/** What the provider's sign-in screen handed back: tokens in an AuthState, or why there are none. */
sealed class SignInResultContract {
    data class SignInRequestResult(val authState: AuthState) : SignInResultContract()

    data class SignInRequestFailure(val exception: Exception) : SignInResultContract()
}
