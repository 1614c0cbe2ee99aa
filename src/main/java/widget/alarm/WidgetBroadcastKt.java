package widget.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.widget.AppWidgetId;
import app.widget.WidgetAction;

import java.time.OffsetDateTime;

public final class WidgetBroadcastKt {

	public static final void sendBroadcastEvent(Context context, WidgetAction widgetAction) {

		fh.a_2.a.a("broadcast event " + widgetAction);
		Intent intent = new Intent();
		intent.setAction(widgetAction.action);
		AppWidgetId widgetId = widgetAction.getWidgetId();
		if (widgetId != null) {
			// Added only when the action targets a widget; otherwise receivers get no widget id.
			intent.putExtra("extra_appWidgetId", widgetId.id);
		}
		// Limits delivery to receivers in this app's own package.
		intent.setPackage(context.getPackageName());
		IntentLogKt.logIntent(intent, "broadcastIntentAction");
		context.sendBroadcast(intent);
	}

	public static void broadcastForceUpdate(Context context) {

		sendBroadcastEvent(context, new WidgetAction.ForceUpdateAction(null));
	}

	public static final void scheduleAlarm(Context context, PendingIntent pendingIntent, OffsetDateTime offsetDateTime) {

		fh.a_2.a.a("check target time : " + offsetDateTime);
		Object lock = i0.a_2.a;
		AlarmManager alarmManager = i0.a_2.b_2.b(context, AlarmManager.class);
		// No alarm is set if the service is unavailable.
		if (alarmManager != null) {
			// Holds milliseconds despite its name: 60 seconds becomes 60000.
			long epochSecond = offsetDateTime.toEpochSecond() * 1000;
			try {
				// from API 31 on, exact alarms need the app to be allowed to schedule them
				if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
					h0.f_2.b(alarmManager, 0, epochSecond, pendingIntent);
				} else {
					// Falls back to an inexact alarm. Type 0 is RTC_WAKEUP, wall-clock time that
					// wakes the device.
					alarmManager.set(0, epochSecond, pendingIntent);
				}
			} catch (SecurityException e) {
				// The alarm is skipped and only logged, not retried.
				fh.a_2.a.e(e, "catch for galaxy devices");
			}
		}
	}
}
