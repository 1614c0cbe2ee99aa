package app.appversion

/** Checks the installed app version; asked for by [app.signinerror.SignInErrorReporter]. */
interface AppVersionChecker
