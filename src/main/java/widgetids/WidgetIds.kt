/*
 * Maps each widget type to the ComponentName of the provider class that draws it, in the app's own
 * package, then asks AppWidgetManager which widgets of that provider are placed now and wraps each
 * raw int id in AppWidgetId. The when is an expression with no else branch, so the compiler makes
 * it list every type, and a new WidgetType needs a provider name here.
 */
package widgetids

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import app.widget.AppWidgetId
import app.widget.WidgetType

/**
 * The provider that draws each widget type.
 */
fun WidgetType.toComponentName(context: Context): ComponentName = ComponentName(
    context.packageName,
    when (this) {
        // The class names are plain strings the compiler does not check, so a provider class that
        // moves to another package must be renamed here too; the older types sit under ui, while
        // the Photo and live types sit under presentation.
        WidgetType.PhotoWithDate -> "com.evronor.widget.ui.widget.calendar.CalendarWidgetProvider"
        WidgetType.DateWithPhotos -> "com.evronor.widget.ui.widget.calendar.DailyCalendarWidgetProvider"
        WidgetType.CountDown -> "com.evronor.widget.ui.widget.countdown.CountDownWidgetProvider"
        WidgetType.AnalogClock -> "com.evronor.widget.ui.widget.clock.AnalogClockWidgetProvider"
        WidgetType.DigitalClock -> "com.evronor.widget.ui.widget.clock.DigitalClockWidgetProvider"
        WidgetType.Battery -> "com.evronor.widget.ui.widget.battery.BatteryWidgetProvider"
        WidgetType.DailyPhoto -> "com.evronor.widget.ui.widget.photo.DailyDalnoMexProvider"
        WidgetType.Photo -> "com.evronor.widget.presentation.widget.photo.DalnoMexProvider"
        WidgetType.LivePhotoWithDate -> "com.evronor.widget.presentation.widget.live.LiveCalendarWidgetProvider"
        WidgetType.LiveDailyPhoto -> "com.evronor.widget.presentation.widget.live.LiveDailyDalnoMexProvider"
        WidgetType.LiveDigitalClock -> "com.evronor.widget.presentation.widget.live.LiveDigitalClockWidgetProvider"
        WidgetType.LiveArafesDigitalClock -> "com.evronor.widget.presentation.widget.live.LiveArafesDigitalClockWidgetProvider"
        WidgetType.LiveThisIsArashiDigitalClock -> "com.evronor.widget.presentation.widget.live.LiveThisIsArashiDigitalClockWidgetProvider"
    },
)

/**
 * The ids of the widgets of this type that are placed now.
 */
fun getAppWidgetIds(type: WidgetType, context: Context): List<AppWidgetId> =
    AppWidgetManager.getInstance(context)
        .getAppWidgetIds(type.toComponentName(context))
        .map { AppWidgetId(it) }
