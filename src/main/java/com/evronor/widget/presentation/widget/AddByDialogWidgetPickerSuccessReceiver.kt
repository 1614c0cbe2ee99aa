/*
 * Handles the broadcast that follows a successful pick in the widget add dialog. It reads the
 * widget item id and the app widget id, stores a WidgetState that links them with the item's type,
 * and then broadcasts a WidgetAction for that widget. The work runs in an IO coroutine while
 * goAsync keeps the broadcast pending, and the pending result is finished on every path once the
 * coroutine ends. For certain items, when the intent has no app widget id, the id is recovered
 * from placeholder states stored earlier.
 */
package com.evronor.widget.presentation.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.widget.AppWidgetId
import app.widget.WidgetAction
import app.widget.WidgetItemId
import app.widget.WidgetItemIds
import app.widget.WidgetRepository
import app.widget.WidgetState
import app.widget.WidgetStateStore
import logging.Logger2
import widget.alarm.logIntent
import widget.alarm.sendBroadcastEvent

class AddByDialogWidgetPickerSuccessReceiver : BroadcastReceiver(), KoinComponent {

    private val stateStore: WidgetStateStore by lazy { get() }

    private val itemStore: WidgetRepository by lazy { get() }

    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope for later broadcasts
     * handled by this receiver instance.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onReceive(context: Context, intent: Intent?) {

        intent?.let { logIntent(it, "AddByDialogWidgetPickerSuccessReceiver") }

        val pendingResult = try {
            goAsync()
        } catch (t: Exception) {
            Logger2.e(t, "error onReceive")
            // If goAsync throws, the error is logged and the broadcast is not processed.
            return
        }

        scope.launch {
            try {
                Logger2.d("start")

                if (intent == null) {
                    return@launch
                }

                // The id must be present and listed in WidgetItemIds.items; otherwise the
                // coroutine returns and only the finally block runs.
                val widgetItemId = intent
                    .extras
                    ?.getString("widget_item_id_key")
                    ?.let {
                        WidgetItemId(it)
                    }?.takeIf { widgetItemId ->
                        widgetItemId in WidgetItemIds.items
                    } ?: return@launch

                Logger2.d("widgetItemId $widgetItemId")

                val appWidgetId = resolveAppWidgetId(intent, widgetItemId) ?: run {
                    return@launch
                }

                Logger2.d("appWidgetId $appWidgetId")

                // The type is taken from the repository's state for this item, not from the
                // intent.
                val type = itemStore.getState(widgetItemId).type

                val newState = WidgetState(widgetItemId, type, appWidgetId)

                Logger2.d("store state : $newState")

                stateStore.updateState(newState)

                val widgetAction = WidgetAction.WidgetActionFactory.create(appWidgetId, type)

                sendBroadcastEvent(context, widgetAction)
            } catch (t: Exception) {
                Logger2.e(t, "error onReceive")
            } finally {
                // finish is wrapped so that an error there cannot escape the coroutine, and it
                // also runs after the early returns.
                try {
                    pendingResult?.finish()
                } catch (t: Throwable) {
                    // ignore
                }
            }
        }
    }

    // Without a widget id in the intent, the id is taken from the states stored for the matching item.
    private suspend fun resolveAppWidgetId(
        intent: Intent,
        widgetItemId: WidgetItemId,
    ): AppWidgetId? {
        return intent
            .extras
            ?.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID)
            ?.takeIf { id ->
                id != AppWidgetManager.INVALID_APPWIDGET_ID
            }?.let {
                AppWidgetId(it)
            } ?: when (widgetItemId) {
            WidgetItemId.item1_1, WidgetItemId.item2_1 -> {
                // yield lets other coroutines run before the store is read.
                yield()
                // findBy returns the placeholder states. Each is deleted and the first widget id
                // is used. If the list is empty, the result is null and nothing is
                // stored.
                stateStore.findBy(WidgetItemId.fixIdPhotoWithDate).apply {
                    forEach {
                        stateStore.deleteBy(it.appWidgetId)
                    }
                }.firstOrNull()?.appWidgetId
            }

            WidgetItemId.item1_3, WidgetItemId.item2_4 -> {
                yield()
                // The same cleanup as the branch above, applied to the states stored under fixId.
                stateStore.findBy(WidgetItemId.fixId).apply {
                    forEach {
                        stateStore.deleteBy(it.appWidgetId)
                    }
                }.firstOrNull()?.appWidgetId
            }

            else -> {
                // For any other item without an id, processing ends with nothing stored and
                // nothing sent.
                null
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
