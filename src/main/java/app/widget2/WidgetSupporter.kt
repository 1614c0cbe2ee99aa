package app.widget2

import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.RemoteViews
import app.widget.AppWidgetId
import app.widget.WidgetType
import app.widget.delegate.WidgetUpdater
import coil.request.ImageRequest
import coil.size.Size
import com.evronor.widget.R
import dimension.WidgetConfig

/**
 * What every widget updater shares: alarms, widget geometry, the membership check, image loading,
 * the "need sign-in" and "closed" views and click intents.
 */
interface WidgetSupporter {
	fun WidgetUpdater.scheduleNextThreeHourAlarm(context: Context, pendingIntent: PendingIntent)

	fun WidgetUpdater.scheduleNextHalfHourAlarm(context: Context, pendingIntent: PendingIntent)

	fun WidgetUpdater.scheduleNextDayAlarm(context: Context, pendingIntent: PendingIntent)

	fun Context.computeOffset(appWidgetId: AppWidgetId): WidgetConfig

	fun Context.getWidgetSize(appWidgetId: AppWidgetId): WidgetSupportResult

	suspend fun WidgetUpdater.isAvailableMember(): Boolean

	suspend fun WidgetUpdater.fetchImg(
		context: Context,
		uri: Uri,
		options: Size,
		block: ImageRequest.Builder.() -> Unit,
	): Drawable?

	suspend fun WidgetUpdater.showNeedSignInWidget(
		context: Context,
		targets: List<AppWidgetId>,
		widgetType: WidgetType,
	)

	fun showCloseWidget(context: Context, targets: List<AppWidgetId>, widgetType: WidgetType)

	fun RemoteViews.setLaunchClickIntent(context: Context, viewId: Int)

	fun RemoteViews.setViewClickIntent(context: Context, viewId: Int, uri: Uri)

	/**
	 * A tap on the widget's image opens the app.
	 */
	fun RemoteViews.applyTheme(context: Context) {
		setLaunchClickIntent(context, R.id.bg_background_img)
	}
}

/**
 * The sizes a placed widget reports in its options, in dp.
 */
data class WidgetSupportResult(
	val minWidth: WidgetConfig,
	val maxWidth: WidgetConfig,
	val minHeight: WidgetConfig,
	val maxHeight: WidgetConfig,
)
