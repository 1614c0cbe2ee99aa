package broadcast

import android.content.Context
import android.content.Intent
import app.widget.WidgetAction

/** The intent log and broadcast helpers of widget.alarm under the package the pin receiver imports them from. */
fun logIntent(intent: Intent, tag: String) = widget.alarm.logIntent(intent, tag)
fun sendBroadcastEvent(context: Context, widgetAction: WidgetAction) = widget.alarm.sendBroadcastEvent(context, widgetAction)
