package app.widget.delegate

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.widget.AppWidgetId
import app.widget.WidgetType

/**
 * Receives widget callbacks already converted to AppWidgetId lists. Only handleDeleted takes no
 * WidgetType.
 */
interface WidgetProviderDelegate {
	fun AppWidgetProvider.handleDeleted(context: Context, widgetIds: ArrayList<AppWidgetId>)

	fun AppWidgetProvider.handleReceive(context: Context, intent: Intent?, widgetType: WidgetType)

	fun AppWidgetProvider.handleUpdate(context: Context, targetWidgetIds: List<AppWidgetId>, widgetType: WidgetType)
}
