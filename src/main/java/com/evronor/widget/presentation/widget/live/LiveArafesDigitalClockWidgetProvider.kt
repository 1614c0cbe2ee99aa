/*
 * Widget provider that supplies the LiveArafesDigitalClock type through the getWidgetType hook of
 * WidgetProviderBase.
 */
package com.evronor.widget.presentation.widget.live

import app.widget.WidgetType
import app.widget.delegate.WidgetProviderBase

class LiveArafesDigitalClockWidgetProvider : WidgetProviderBase() {
    override fun getWidgetType(): WidgetType = WidgetType.LiveArafesDigitalClock
}
