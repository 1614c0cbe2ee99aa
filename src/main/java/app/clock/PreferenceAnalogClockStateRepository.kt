/*
 * Keeps the analog clock state in SharedPreferences as an image URI string, plus the time of the
 * last store in epoch milliseconds. restore reads the URI back. When nothing is stored yet,
 * restore picks a first state, saves it through createUpdate and returns it. reLottery picks the
 * next state from the one restore returns, but does not store it itself. lastUpdated turns the
 * stored milliseconds into an OffsetDateTime at the device's current offset.
 */
package app.clock

import android.content.SharedPreferences
import android.net.Uri
import datetime.DateTimeGetter
import app.widget.analogclock.AnalogClockRepository
import app.widget.analogclock.Arashi02AnalogClockState
import java.time.Instant
import java.time.OffsetDateTime

class PreferenceAnalogClockStateRepository(
    private val preferences: SharedPreferences,
    private val dateTimeGetter: DateTimeGetter
) : AnalogClockRepository {

    // Picks the next state based on the currently stored one.
    override suspend fun reLottery(): Arashi02AnalogClockState {
        // Because restore writes a freshly picked state when the key is absent, the first call
        // stores one state and then returns a different next pick.
        val currentImage = restore()
        val newImage = Arashi02AnalogClockState.picker.pickNext(currentImage)
        return newImage
    }

    override suspend fun restore(): Arashi02AnalogClockState {
        val currentImage =
            preferences.getString("Arashi02AnalogClockStateKey", null)
                ?.let { Uri.parse(it) }?.let { Arashi02AnalogClockState(it) }

        // Storing the new pick before returning means later restores read this same state instead
        // of picking again.
        if (currentImage == null) {
            val newImage = Arashi02AnalogClockState.picker.pickNext(null)
            createUpdate(newImage)

            return newImage
        }

        return currentImage
    }

    override val lastUpdated: OffsetDateTime?
        get() {
            val lastStoreTimeMillis =
                preferences.getLong("Arashi02AnalogClockState_LastStoreTime", -1L)
            // A missing timestamp falls back to -1, so it reads as never stored and gives null.
            if (lastStoreTimeMillis == -1L) return null
            val lastStoreTime = Instant.ofEpochMilli(lastStoreTimeMillis)
            return OffsetDateTime.ofInstant(
                lastStoreTime,
                OffsetDateTime.now().offset
            )
        }

    override fun createUpdate(state: Arashi02AnalogClockState) {
        val edit = preferences.edit()
        edit.putString("Arashi02AnalogClockStateKey", state.currentImage.toString())
        edit.putLong("Arashi02AnalogClockState_LastStoreTime", dateTimeGetter.now().toEpochMilli())
        // Both keys go into one editor, so apply saves them together in the background without
        // blocking.
        edit.apply()
    }
}
