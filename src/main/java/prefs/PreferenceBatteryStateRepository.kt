/*
 * Persists a BatteryState in SharedPreferences as a set of URI strings, plus the epoch-millisecond
 * time of the last store. restore reads the set back or seeds and saves a first state. reLottery
 * draws from the restored state but does not store the result.
 */
package prefs

import android.content.SharedPreferences
import android.net.Uri
import datetime.DateTimeGetter
import widget.battery.BatteryState
import widget.battery.BatteryStateRepository
import java.time.Instant
import java.time.OffsetDateTime

class PreferenceBatteryStateRepository(
    private val pref: SharedPreferences,
    private val dateTimeGetter: DateTimeGetter
) : BatteryStateRepository {
    override suspend fun reLottery(): BatteryState = BatteryState.draw(restore())

    override suspend fun restore(): BatteryState {
        val stored = pref.getStringSet(PREFERENCES_BATTERY_STATE_KEY, null)
        if (stored == null) {
            // Nothing stored yet: draw an initial state and persist it
            val default = BatteryState.draw(null)
            store(default)
            return default
        } else {
            // A string set has no order, so sorting gives a stable URI order; duplicate URIs were
            // already merged by toSet when stored.
            return BatteryState(stored.toList().sorted().map { Uri.parse(it) })
        }
    }

    override suspend fun store(state: BatteryState) {
        val editor = pref.edit()
        editor.putStringSet(PREFERENCES_BATTERY_STATE_KEY, state.uris.map { it.toString() }.toSet())
        editor.putLong(PREFERENCES_BATTERY_STATE_LAST_STORE_TIME_KEY, dateTimeGetter.now().toEpochMilli())
        editor.apply()
    }

    /**
     * -1 marks "never stored" and maps to null.
     */
    override fun getLastStoreTime() = pref.getLong(PREFERENCES_BATTERY_STATE_LAST_STORE_TIME_KEY, -1).let {
        // Uses the current offset, not the one in effect at store time.
        if (it == -1L) null else OffsetDateTime.ofInstant(Instant.ofEpochMilli(it), OffsetDateTime.now().offset)
    }

    companion object {
        private const val PREFERENCES_BATTERY_STATE_KEY = "Arashi02BatteryStateKey"
        private const val PREFERENCES_BATTERY_STATE_LAST_STORE_TIME_KEY =
            "Arashi02BatteryState_LastStoreTime"
    }
}
