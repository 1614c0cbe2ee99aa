/*
 * Provider whose sole override reports the Photo widget type to WidgetProviderBase.
 */
package com.evronor.widget.presentation.widget.photo

import app.widget.delegate.WidgetProviderBase
import app.widget.WidgetType

class DalnoMexProvider : WidgetProviderBase() {

    override fun getWidgetType(): WidgetType = WidgetType.Photo
}
