package app.widget.definition

import android.content.Context
import app.widget.WidgetType
import imagesize.imageSize

/** The widget type's image size under the names the updaters call on DefinitionHelper. */
object DefinitionHelper {
    fun loadOptions(widgetType: WidgetType, context: Context) = widgetType.imageSize(context)
    fun getImageLoadOptions(widgetType: WidgetType, context: Context) = widgetType.imageSize(context)
}
