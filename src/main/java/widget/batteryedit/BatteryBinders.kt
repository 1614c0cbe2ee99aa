package widget.batteryedit

import android.content.Context
import coil.load
import com.evronor.widget.databinding.MyWidgetBatteryEditActivityBinding
import widget.battery.BatteryImageStrategy

/**
 * Shows the battery level and the background image it selects.
 */
class BatteryStateBinder(
    private val binding: MyWidgetBatteryEditActivityBinding,
    private val activity: Context,
) {
    operator fun invoke(state: BatteryEditState) {
        binding.batteryPercentText.text = "${state.percent}%"
        binding.backgroundView.load(state.imageUri)
    }
}

/**
 * Shows the label of the current strategy.
 */
class BatteryStrategyBinder(
    private val binding: MyWidgetBatteryEditActivityBinding,
    private val activity: Context,
) {
    operator fun invoke(strategy: BatteryImageStrategy) {
        binding.currentStrategy.text = strategy.displayName.format(activity)
    }
}
