package app.signin

typealias SignInLauncherFactory = SignInOutLogicDelegate
