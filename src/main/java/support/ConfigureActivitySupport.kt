/*
 * Completes an app widget configuration screen. It reads the widget id from the launching intent,
 * stores the chosen item and type for it, returns RESULT_OK with that id, finishes the activity,
 * and then broadcasts a widget action.
 */
package support

import widget.alarm.sendBroadcastEvent
import android.app.Activity.RESULT_OK
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import logging.Logger2
import app.widget.AppWidgetId
import app.widget.WidgetAction.WidgetActionFactory
import app.widget.WidgetItemId
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType

interface ConfigureActivitySupport {

    val widgetStateStore: WidgetStateStore

    suspend fun saveWidget(activity: AppCompatActivity, itemId: WidgetItemId, type: WidgetType) {
        Logger2.log("save widget $itemId / $type")
        val appWidgetId = activity.intent.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?.takeIf { it != AppWidgetManager.INVALID_APPWIDGET_ID }
            ?.let(::AppWidgetId)
        // A missing extras bundle and INVALID_APPWIDGET_ID both end here, closing the activity's
        // task without setting a result.
        if (appWidgetId == null) {
            activity.finishAffinity()
            return
        }
        widgetStateStore.updateState(WidgetState(itemId, type, appWidgetId))
        val resultValue = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId.id)
        }
        activity.setResult(RESULT_OK, resultValue)
        activity.finish()
        // Sent after finish() and after the state is stored, with the activity as context.
        sendBroadcastEvent(activity, WidgetActionFactory.create(appWidgetId, type))
    }

}
