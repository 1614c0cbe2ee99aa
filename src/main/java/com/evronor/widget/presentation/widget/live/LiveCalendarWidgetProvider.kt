/*
 * Widget provider that reports the LivePhotoWithDate type, the same one that
 * LiveCalendarConfigureActivity saves.
 */
package com.evronor.widget.presentation.widget.live

import app.widget.WidgetType
import app.widget.delegate.WidgetProviderBase

class LiveCalendarWidgetProvider : WidgetProviderBase() {
    override fun getWidgetType(): WidgetType = WidgetType.LivePhotoWithDate
}
