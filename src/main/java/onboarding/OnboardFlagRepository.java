package onboarding;

import kotlin.Unit;

/** Stores that the onboarding page has been shown. */
public interface OnboardFlagRepository {
    Unit markOnboardingShown();
}
