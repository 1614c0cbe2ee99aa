package app.auth

/** The error handler the settings sheet hands to the sign-in launcher. */
typealias SignInActivityResultContract = errors.SignInErrorHandler
