/*
 * Keeps the analog-clock edit screen in step with the strategy in StrategyHolder. setStrategy
 * writes it there and refresh reads it back, publishing the strategy at once and its image once
 * the repository resolves it.
 */
package widget.edit

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.widget.analogclock.AnalogClockRepository
import app.widget.analogclock.AnalogClockStrategy
import app.widget.analogclock.StrategyHolder
import kotlinx.coroutines.launch

/**
 * View model of the analog-clock edit screen: the stored strategy and the background it gives.
 */
class StrategyViewModel(
    private val strategyHolder: StrategyHolder,
    private val analogClockRepository: AnalogClockRepository,
) : ViewModel(), StrategyListener {

    private val strategy = MutableLiveData<AnalogClockStrategy>()

    private val image = MutableLiveData<Uri>()

    override fun getSelectedStrategy(): MutableLiveData<AnalogClockStrategy> = strategy

    /**
     * Despite its name, this returns the background image's LiveData, not a list of strategies.
     */
    override fun getStrategies(): MutableLiveData<Uri> = image

    override fun setStrategy(strategy: AnalogClockStrategy) {
        strategyHolder.strategy = strategy
        refresh()
    }

    override fun refresh() {
        // Read once, so the coroutine resolves the image for this strategy even if the holder
        // changes meanwhile.
        val current = strategyHolder.strategy
        strategy.value = current
        viewModelScope.launch {
            // Runs in viewModelScope, so the resolution is cancelled if the view model is cleared.
            image.value = current.resolveImageUri(analogClockRepository)
        }
    }
}
