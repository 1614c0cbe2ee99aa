package app.flag

/** The onboarding flag store's type, under the name the onboarding view model imports. */
typealias OnboardFlagRepository = onboarding.OnboardFlagRepository
