/*
 * Reports the CountDown widget type to the shared provider base through getWidgetType.
 */
package com.evronor.widget.ui.widget.countdown

import app.widget.delegate.WidgetProviderBase
import app.widget.WidgetType

class CountDownWidgetProvider : WidgetProviderBase() {

    @JvmField
    val type = WidgetType.CountDown

    override fun getWidgetType(): WidgetType = type
}
