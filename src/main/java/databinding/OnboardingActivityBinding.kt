package databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView

/** View binding of onboarding_activity. */
class OnboardingActivityBinding(
    val root: ConstraintLayout,
    val fragmentContainer: FragmentContainerView,
)
