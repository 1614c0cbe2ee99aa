package app.error

typealias SignInErrorHandler = errors.SignInErrorHandler
