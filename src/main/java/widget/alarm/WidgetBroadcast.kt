/*
 * Sends the app's widget actions as broadcasts to its own package and schedules a PendingIntent as
 * a device-waking alarm at a given time. scheduleAlarm uses an exact alarm where allowed,
 * otherwise an inexact one.
 */
package widget.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import androidx.core.content.ContextCompat
import app.widget.WidgetAction
import timber.log.Timber
import java.time.OffsetDateTime

fun sendBroadcastEvent(context: Context, widgetAction: WidgetAction) {
	Timber.d("broadcast event $widgetAction")
	val intent = Intent()
	intent.setAction(widgetAction.action)
	val widgetId = widgetAction.widgetId
	if (widgetId != null) {
		// The id extra is added only when the action names a widget.
		intent.putExtra("extra_appWidgetId", widgetId.id)
	}
	// Limits delivery to receivers in this app's package.
	intent.setPackage(context.getPackageName())
	logIntent(intent, "broadcastIntentAction")
	context.sendBroadcast(intent)
}

fun sendDefaultEvent(context: Context) {
	// With a null widget id, the broadcast carries no id extra.
	sendBroadcastEvent(context, WidgetAction.ForceUpdateAction(null))
}

fun scheduleAlarm(context: Context, pendingIntent: PendingIntent, time: OffsetDateTime) {
	Timber.d("check target time : $time")
	val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
	if (alarmManager != null) {
		// Drops the time's fraction of a second, so 12:00:00.750 fires at 12:00:00.000.
		val epochMillis = time.toEpochSecond() * 1000
		try {
			// from API 31 on, exact alarms need the app to be allowed to schedule them
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
				AlarmManagerCompat.setExact(alarmManager, AlarmManager.RTC_WAKEUP, epochMillis, pendingIntent)
			} else {
				// Falls back to an inexact alarm on wall-clock time that wakes the device.
				alarmManager.set(AlarmManager.RTC_WAKEUP, epochMillis, pendingIntent)
			}
		} catch (e: SecurityException) {
			// If scheduling throws, it is only logged and no alarm is set.
			Timber.e(e, "catch for galaxy devices")
		}
	}
}
