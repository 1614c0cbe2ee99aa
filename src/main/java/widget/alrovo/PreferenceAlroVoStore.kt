/*
 * Stores the content flag's end epoch, visibility and save time as three SharedPreferences
 * entries, written together in one edit.
 */
package widget.alrovo

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Keeps the last content flag read in SharedPreferences; loadCache gives null until one is saved.
 */
class PreferenceAlroVoStore(private val prefs: SharedPreferences) : AlroVoStore {
    override fun loadCache(): AlroVoCache? {
        // The end key alone marks a saved cache; visibility then falls back to false if its entry
        // is missing.
        if (!prefs.contains(KEY_END)) return null
        return AlroVoCache(prefs.getBoolean(KEY_VISIBLE, false), prefs.getLong(KEY_END, 0L))
    }

    override fun saveCache(timestamp: Long, endEpoch: Long, visible: Boolean) {
        // All three puts go into one editor and are applied together.
        prefs.edit {
            putLong(KEY_TIME, timestamp)
            putLong(KEY_END, endEpoch)
            putBoolean(KEY_VISIBLE, visible)
        }
    }

    companion object {
        private const val KEY_TIME = "AlroVo_StoreTime"
        private const val KEY_END = "AlroVo_EndEpoch"
        private const val KEY_VISIBLE = "AlroVo_Visible"
    }
}
