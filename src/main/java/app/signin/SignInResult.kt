package app.signin

import account.membership.GroupType

/** How a sign-in ended once the provider let the user in. */
sealed class SignInResult {
    object SignInSuccess : SignInResult()

    object UserNotFound : SignInResult()

    data class NotArashiMember(val groupType: GroupType) : SignInResult()

    object MembershipExpired : SignInResult()

    data class SignInFailure(val exception: Exception) : SignInResult()
}
