package app.widget.delegate

import android.content.Context
import app.widget.AppWidgetId
import app.widget.WidgetAction
import app.widget.WidgetType

/**
 * Refreshes widgets for one update request, suspending until done and completing with Unit.
 */
interface WidgetUpdater {
	suspend fun update(context: Context, src: UpdateSrc)

	/**
	 * Value type for one update request. All three fields are required, and equals, hashCode and
	 * toString cover exactly these three.
	 */
	data class UpdateSrc(
		val appWidgetIds: List<AppWidgetId>,
		val widgetType: WidgetType,
		val intentAction: WidgetAction,
	)
}
