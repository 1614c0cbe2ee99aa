/*
 * Drives the battery edit screen. attach and each strategy change publish the stored strategy at
 * once, then a coroutine reads the battery and picks the background image to publish as the state.
 * attach must come first, since refresh reads the context that attach sets.
 */
package widget.batteryedit

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.battery.BatteryInfoProvider
import kotlinx.coroutines.launch
import widget.battery.BatteryImageStrategy
import widget.battery.BatteryStateRepository
import widget.battery.BatteryStrategyRepository

class BatteryEditViewModelImpl(
    private val batteryStateRepository: BatteryStateRepository,
    private val batteryStrategyRepository: BatteryStrategyRepository,
    private val batteryInfoProvider: BatteryInfoProvider,
) : ViewModel(), BatteryEditViewModel {

    /**
     * Set only by attach; a refresh before it throws UninitializedPropertyAccessException inside
     * the coroutine.
     */
    private lateinit var context: Context

    override val stateLiveData = MutableLiveData<BatteryEditState>()

    override val strategy = MutableLiveData<BatteryImageStrategy>()

    override fun attach(context: Context) {
        // Keeping the application context stops the view model from holding the activity beyond
        // its life.
        this.context = context.applicationContext
        refresh()
    }

    override fun setStrategy(strategy: BatteryImageStrategy) {
        batteryStrategyRepository.setStrategy(strategy)
        // Saving first means refresh reads back the strategy just chosen.
        refresh()
    }

    private fun refresh() {
        strategy.value = batteryStrategyRepository.getStrategy()
        viewModelScope.launch {
            val batteryInfo = batteryInfoProvider.getBatteryInfo(context)
            val imageUri = batteryInfo.selectIconUri(batteryStrategyRepository, batteryStateRepository)
            stateLiveData.value = BatteryEditState(batteryInfo.rate.toInt(), imageUri)
        }
    }
}
