package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import onboarding.OnboardFlagRepository
import kotlinx.coroutines.launch

/**
 * ViewModel that updates the onboarding flag once the onboarding view has been displayed
 */
class OnboardingViewModelImpl(
    private val showOnboardFlagStore: OnboardFlagRepository,
) : ViewModel(), Dismissible {

    override fun dismiss() {
        // Runs in viewModelScope, so the flag update is cancelled if the ViewModel is cleared
        // before it finishes.
        viewModelScope.launch {
            showOnboardFlagStore.markOnboardingShown()
        }
    }
}
