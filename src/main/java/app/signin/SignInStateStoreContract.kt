package app.signin

/** What the sign-in flow needs of the shared sign-in state: re-read it, or set it. */
typealias SignInStateStoreContract = SignInStateStoreViewModel
