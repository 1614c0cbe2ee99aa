/*
 * Holds the refresh rate in LiveData. refresh loads it from the store, and setRate updates the
 * LiveData and then saves the rate, both in viewModelScope coroutines.
 */
package app.photo.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.photo.domain.RefreshRate
import photo.RefreshRateStore
import kotlinx.coroutines.launch

class CreateDalnoMexViewModelImpl(
    private val refreshRateStore: RefreshRateStore
) : ViewModel(),
    RateSettingsViewModel {

    override fun refresh() {
        viewModelScope.launch {
            rateLiveData.value = refreshRateStore.getRefreshRate()
        }
    }

    override fun setRate(rate: RefreshRate) {
        viewModelScope.launch {
            // Observers see the new rate before the store write finishes.
            rateLiveData.value = rate
            refreshRateStore.setRefreshRate(rate)
        }
    }

    /**
     * The LiveData has no value until refresh or setRate sets one.
     */
    private val rateLiveData: MutableLiveData<RefreshRate> = MutableLiveData()

    override fun getRateLiveData(): MutableLiveData<RefreshRate> = rateLiveData
}
