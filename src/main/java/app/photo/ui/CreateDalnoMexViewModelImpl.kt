package app.photo.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rate.RefreshRate
import app.rate.RefreshRateStore
import kotlinx.coroutines.launch

class CreateDalnoMexViewModelImpl(
    private val refreshRateStore: RefreshRateStore
) : ViewModel(),
    CreateDalnoMexViewModel {

    override fun setup() {
        viewModelScope.launch {
            rateLiveData.value = refreshRateStore.getRate()
        }
    }

    override fun updateRate(rate: RefreshRate) {
        viewModelScope.launch {
            // The UI gets the new rate before the store write finishes, so it does not wait on
            // saving.
            rateLiveData.value = rate
            refreshRateStore.setRate(rate)
        }
    }

    override val rateLiveData: MutableLiveData<RefreshRate> = MutableLiveData()
}
