/*
 * Reports the PhotoWithDate widget type to the shared provider base through getWidgetType.
 */
package com.evronor.widget.ui.widget.calendar

import app.widget.delegate.WidgetProviderBase
import app.widget.WidgetType

class CalendarWidgetProvider : WidgetProviderBase() {

    @JvmField
    val type = WidgetType.PhotoWithDate

    override fun getWidgetType(): WidgetType = type
}
