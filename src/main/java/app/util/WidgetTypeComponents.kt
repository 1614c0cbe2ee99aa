package app.util

import android.content.ComponentName
import android.content.Context
import app.widget.WidgetType
import com.evronor.widget.presentation.widget.live.LiveArafesDigitalClockWidgetProvider
import com.evronor.widget.presentation.widget.live.LiveCalendarWidgetProvider
import com.evronor.widget.presentation.widget.live.LiveDailyDalnoMexProvider
import com.evronor.widget.presentation.widget.live.LiveDigitalClockWidgetProvider
import com.evronor.widget.presentation.widget.live.LiveThisIsArashiDigitalClockWidgetProvider
import com.evronor.widget.presentation.widget.photo.DalnoMexProvider
import com.evronor.widget.ui.widget.battery.BatteryWidgetProvider
import com.evronor.widget.ui.widget.calendar.CalendarWidgetProvider
import com.evronor.widget.ui.widget.calendar.DailyCalendarWidgetProvider
import com.evronor.widget.ui.widget.clock.AnalogClockWidgetProvider
import com.evronor.widget.ui.widget.clock.DigitalClockWidgetProvider
import com.evronor.widget.ui.widget.countdown.CountDownWidgetProvider
import com.evronor.widget.ui.widget.photo.DailyDalnoMexProvider

/**
 * The provider that draws widgets of this type.
 */
fun WidgetType.toComponentName(context: Context): ComponentName {
    val provider = when (this) {
        WidgetType.PhotoWithDate -> CalendarWidgetProvider::class.java
        WidgetType.DateWithPhotos -> DailyCalendarWidgetProvider::class.java
        WidgetType.CountDown -> CountDownWidgetProvider::class.java
        WidgetType.AnalogClock -> AnalogClockWidgetProvider::class.java
        WidgetType.DigitalClock -> DigitalClockWidgetProvider::class.java
        WidgetType.Battery -> BatteryWidgetProvider::class.java
        WidgetType.DailyPhoto -> DailyDalnoMexProvider::class.java
        WidgetType.Photo -> DalnoMexProvider::class.java
        WidgetType.LivePhotoWithDate -> LiveCalendarWidgetProvider::class.java
        WidgetType.LiveDailyPhoto -> LiveDailyDalnoMexProvider::class.java
        WidgetType.LiveDigitalClock -> LiveDigitalClockWidgetProvider::class.java
        WidgetType.LiveArafesDigitalClock -> LiveArafesDigitalClockWidgetProvider::class.java
        WidgetType.LiveThisIsArashiDigitalClock -> LiveThisIsArashiDigitalClockWidgetProvider::class.java
    }
    return ComponentName(context, provider)
}
