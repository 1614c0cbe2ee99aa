package widget.batteryedit

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import widget.battery.BatteryImageStrategy

/**
 * View model of the battery edit screen: the battery level with its background, and the strategy.
 */
interface BatteryEditViewModel {
    val stateLiveData: LiveData<BatteryEditState>

    val strategy: LiveData<BatteryImageStrategy>

    fun attach(context: Context)

    fun setStrategy(strategy: BatteryImageStrategy)
}

data class BatteryEditState(val percent: Int, val imageUri: Uri)
