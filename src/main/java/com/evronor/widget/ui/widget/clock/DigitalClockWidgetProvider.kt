/*
 * Reports the DigitalClock widget type to the shared provider base through getWidgetType.
 */
package com.evronor.widget.ui.widget.clock

import app.widget.delegate.WidgetProviderBase
import app.widget.WidgetType

class DigitalClockWidgetProvider : WidgetProviderBase() {

    @JvmField
    val type = WidgetType.DigitalClock

    override fun getWidgetType(): WidgetType = type
}
