package batteryprefs

import android.content.SharedPreferences
import androidx.core.content.edit
import widget.battery.BatteryImageStrategy
import widget.battery.BatteryStrategyRepository

/**
 * Stores the chosen strategy as its ordinal (0 Random, 1 to 5 the members); nothing stored reads
 * as Random.
 */
class PreferenceBatteryStrategyRepository(private val pref: SharedPreferences) : BatteryStrategyRepository {
    override fun getStrategy(): BatteryImageStrategy =
        BatteryImageStrategy.values().getOrNull(pref.getInt(KEY, 0)) ?: BatteryImageStrategy.Random

    override fun setStrategy(strategy: BatteryImageStrategy) {
        pref.edit { putInt(KEY, strategy.ordinal) }
    }

    companion object {
        private const val KEY = "PreferenceArashi02BatteryStrategyRepository_StrategyKey"
    }
}
