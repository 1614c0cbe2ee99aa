/*
 * Reports the DateWithPhotos widget type to the shared provider base through getWidgetType.
 */
package com.evronor.widget.ui.widget.calendar

import app.widget.delegate.WidgetProviderBase
import app.widget.WidgetType

class DailyCalendarWidgetProvider : WidgetProviderBase() {

    @JvmField
    val type = WidgetType.DateWithPhotos

    override fun getWidgetType(): WidgetType = type
}
