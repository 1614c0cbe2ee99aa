package app.signinerror

/** Reports sign-in errors; bound as a singleton beside [errors.SignInErrorHandler]. */
interface ErrorReporter
