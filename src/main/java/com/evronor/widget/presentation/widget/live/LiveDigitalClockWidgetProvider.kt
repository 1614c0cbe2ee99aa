/*
 * Widget provider whose only override reports LiveDigitalClock as its type to WidgetProviderBase.
 */
package com.evronor.widget.presentation.widget.live

import app.widget.delegate.WidgetProviderBase
import app.widget.WidgetType

class LiveDigitalClockWidgetProvider : WidgetProviderBase() {

    override fun getWidgetType(): WidgetType = WidgetType.LiveDigitalClock
}
