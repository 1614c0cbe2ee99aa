/*
 * Reports the AnalogClock widget type to the shared provider base through getWidgetType.
 */
package com.evronor.widget.ui.widget.clock

import app.widget.delegate.WidgetProviderBase
import app.widget.WidgetType

class AnalogClockWidgetProvider : WidgetProviderBase() {

    @JvmField
    val type = WidgetType.AnalogClock

    override fun getWidgetType(): WidgetType = type
}
