package app.widget.util

import android.content.Context
import app.widget.WidgetType
import imagesize.imageSize

/** The widget type's image size under the name the live clock updaters import. */
fun WidgetType.toLoadOptions(context: Context) = imageSize(context)
