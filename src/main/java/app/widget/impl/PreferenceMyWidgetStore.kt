/*
 * Keeps widget ids as one comma-joined string under a single preference key. Reads split that
 * string back into ids. store merges new ids into the saved ones, and removeById rewrites the list
 * without the given id.
 */
package app.widget.impl

import android.content.SharedPreferences
import app.widget.WidgetItemId
import logging.Logger2

class PreferenceMyWidgetStore(pref: SharedPreferences) : WidgetRepository {
    private val prefs = pref

    override suspend fun findAll(): List<WidgetItemId> = (prefs.getString(KEY_MY_WIDGET_IDS, null)
            ?.split(",")
            ?.map { WidgetItemId(it) }
        ?: emptyList()).also { ids ->
            Logger2.i("restore ids : $ids")
        }

    override suspend fun store(widgets: List<WidgetItemId>) {
        val li = widgets + findAll()
        // The set drops duplicates and keeps new ids first; an empty result removes the key.
        val set = li.map { it.raw }.toSet()

        prefs.edit().apply {
            if (set.isEmpty()) {
                remove(KEY_MY_WIDGET_IDS)
            } else {
                putString(KEY_MY_WIDGET_IDS, set.joinToString(","))
            }
            apply()
        }
    }

    override suspend fun removeById(item: WidgetItemId) {
        Logger2.i("remove target : $item")

        val exists = findAll().toMutableList()
        // This drops only the first matching entry; an empty list removes the key rather than
        // saving an empty string.
        exists.remove(item)

        prefs.edit().apply {
            if (exists.isEmpty()) {
                remove(KEY_MY_WIDGET_IDS)
            } else {
                putString(
                    KEY_MY_WIDGET_IDS,
                    exists.joinToString(",") { w -> w.raw }
                )
            }
            apply()
        }
    }

    companion object {
        private val KEY_MY_WIDGET_IDS = "MyWidgetStore_key"
    }

}
