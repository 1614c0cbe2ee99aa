package app.signinerror

import app.appversion.AppVersionChecker

/** The [ErrorReporter] of the sign-in screens. */
class SignInErrorReporter(private val appVersionChecker: AppVersionChecker) : ErrorReporter
