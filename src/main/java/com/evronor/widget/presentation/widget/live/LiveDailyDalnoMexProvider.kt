/*
 * Widget provider that reports the LiveDailyPhoto type to WidgetProviderBase through
 * getWidgetType.
 */
package com.evronor.widget.presentation.widget.live

import app.widget.WidgetType
import app.widget.delegate.WidgetProviderBase

class LiveDailyDalnoMexProvider : WidgetProviderBase() {
    override fun getWidgetType(): WidgetType = WidgetType.LiveDailyPhoto
}
