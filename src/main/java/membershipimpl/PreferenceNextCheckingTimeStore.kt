/*
 * Keeps one Instant in SharedPreferences as epoch milliseconds under a single key.
 */
package membershipimpl

import account.membership.NextCheckingTimeStore
import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.Instant

class PreferenceNextCheckingTimeStore(private val prefs: SharedPreferences) : NextCheckingTimeStore {
    /**
     * Checking contains first makes an absent key give null, not the epoch from the 0 default.
     */
    override fun getNextCheckingTime(): Instant? =
        if (prefs.contains(KEY)) Instant.ofEpochMilli(prefs.getLong(KEY, 0L)) else null

    override fun saveNextCheckingTime(time: Instant) = prefs.edit { putLong(KEY, time.toEpochMilli()) }

    /**
     * After clear, getNextCheckingTime returns null again.
     */
    override fun clear() = prefs.edit { remove(KEY) }

    private companion object {
        const val KEY = "next_checking_time"
    }
}
