/*
 * Reports the DailyPhoto widget type to the shared provider base through getWidgetType.
 */
package com.evronor.widget.ui.widget.photo

import app.widget.delegate.WidgetProviderBase
import app.widget.WidgetType

class DailyDalnoMexProvider : WidgetProviderBase() {

    @JvmField
    val type = WidgetType.DailyPhoto

    override fun getWidgetType(): WidgetType = type
}
