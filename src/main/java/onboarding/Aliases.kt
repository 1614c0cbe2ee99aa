package onboarding

/** The launch screens' view model type, under the name the onboarding screen uses. */
typealias RoutingViewModel = app.onboarding.LifecycleViewModel
