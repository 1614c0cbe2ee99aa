/*
 * Widget provider that tells WidgetProviderBase its type is LiveThisIsArashiDigitalClock;
 * everything else is inherited.
 */
package com.evronor.widget.presentation.widget.live

import app.widget.delegate.WidgetProviderBase
import app.widget.WidgetType

class LiveThisIsArashiDigitalClockWidgetProvider : WidgetProviderBase() {

    override fun getWidgetType(): WidgetType = WidgetType.LiveThisIsArashiDigitalClock
}
