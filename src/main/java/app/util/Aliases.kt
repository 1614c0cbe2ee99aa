package app.util

import android.content.Context
import app.widget.WidgetType
import imagesize.imageSize

/** The widget type's image size under the name the date-with-photos updater imports. */
fun widgetImageOptions(widgetType: WidgetType, context: Context) = widgetType.imageSize(context)
