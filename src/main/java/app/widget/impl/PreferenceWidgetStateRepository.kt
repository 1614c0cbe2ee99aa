/*
 * Stores each widget's state in SharedPreferences as one JSON string under a key made of a fixed
 * prefix plus the app widget id. Every public call runs under one mutex, so calls on this instance
 * never interleave. The item-id and type lookups parse every prefixed entry and then filter. The
 * widget-id lookup reads a single key. An entry whose JSON fails to parse is logged and skipped,
 * so it never fails the whole call.
 */
package app.widget.impl

import android.content.SharedPreferences
import androidx.core.content.edit
import logging.Logger2
import app.widget.AppWidgetId
import app.widget.WidgetItemId
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONException
import org.json.JSONObject

class PreferenceWidgetStateRepository(
    pref: SharedPreferences,
): WidgetStateStore {
    private val prefs = pref
    private val mutex = Mutex()

    override suspend fun findBy(widgetItemId: WidgetItemId): List<WidgetState> = mutex.withLock {
        loadAllStates()
            .filter { it.itemId == widgetItemId }
            .also { Logger2.log("findBy WidgetItemId $widgetItemId : $it") }
    }

    override suspend fun loadWidget(appWidgetId: AppWidgetId): WidgetState? = mutex.withLock {
        prefs.getString(WidgetStateSerializer.keyFor(appWidgetId), null)?.let { json ->
            try {
                // A malformed string makes the JSONObject constructor throw, so this returns null,
                // the same result as a missing key.
                WidgetItemJsonParser.parse(JSONObject(json))
            } catch (e: JSONException) {
                Logger2.logException(e)
                null
            }.also {
                Logger2.log("findBy appWidgetId $appWidgetId : $it")
            }
        }
    }

    override suspend fun findBy(type: WidgetType): List<WidgetState> = mutex.withLock {
        loadAllStates().filter { it.type == type }
            .also { Logger2.log("findBy Type $type : $it") }
    }

    override suspend fun updateState(widgetState: WidgetState): Unit = mutex.withLock {
        Logger2.log("store : $widgetState")
        // With commit = true the write is saved synchronously before the lock is released, while
        // deleteBy applies its removal asynchronously.
        prefs.edit(commit = true) {
            putString(
                WidgetStateSerializer.keyFor(widgetState.appWidgetId),
                WidgetStateSerializer.toJson(widgetState),
            )
        }
    }

    override suspend fun deleteBy(appWidgetId: AppWidgetId): Unit = mutex.withLock {
        prefs.edit {
            remove(WidgetStateSerializer.keyFor(appWidgetId))
        }
    }

    private fun loadAllStates(): List<WidgetState> = prefs.all
        .mapNotNull { (key, json) ->
            if (key.contains("P_Widget_State")) {
                json.toString().let {
                    try {
                        WidgetItemJsonParser.parse(JSONObject(it))
                    } catch (e: JSONException) {
                        Logger2.logException(e)
                        null
                    }
                }
            } else {
                null
            }
        }

    private object WidgetStateSerializer {

        fun keyFor(appWidgetId: AppWidgetId): String {
            // For widget id 12 the key is "P_Widget_State_12".
            return "$PREFERENCE_KEY${appWidgetId.id}"
        }

        fun toJson(widgetState: WidgetState): String {
            return JSONObject().apply {
                put("id", widgetState.itemId.raw)
                put("type", widgetState.type.value)
                put("aid", widgetState.appWidgetId.id)
                // With no current image the "uri" field is left out entirely rather than stored as
                // null.
                widgetState.currentImage?.let { uri ->
                    put("uri", uri.toString())
                }
            }.toString()
        }

    }

    companion object {
        private const val PREFERENCE_KEY = "P_Widget_State_"
    }
}
