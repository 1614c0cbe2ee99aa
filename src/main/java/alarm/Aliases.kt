package alarm

import android.app.PendingIntent
import android.content.Context
import app.widget.WidgetAction
import java.time.OffsetDateTime

/** The broadcast helpers of widget.alarm under the package the receivers import them from. */
fun sendDefaultEvent(context: Context) = widget.alarm.sendDefaultEvent(context)
fun sendBroadcastEvent(context: Context, widgetAction: WidgetAction) = widget.alarm.sendBroadcastEvent(context, widgetAction)
fun scheduleAlarm(context: Context, pendingIntent: PendingIntent, time: OffsetDateTime) = widget.alarm.scheduleAlarm(context, pendingIntent, time)
