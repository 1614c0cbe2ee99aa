/*
 * Reports the Battery widget type to the shared provider base through getWidgetType.
 */
package com.evronor.widget.ui.widget.battery

import app.widget.delegate.WidgetProviderBase
import app.widget.WidgetType

class BatteryWidgetProvider : WidgetProviderBase() {

    @JvmField
    val type = WidgetType.Battery

    companion object {
        const val TYPE_CODE = 0
    }

    override fun getWidgetType(): WidgetType = type
}
