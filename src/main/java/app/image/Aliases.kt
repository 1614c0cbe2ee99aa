package app.image

import android.content.Context
import app.widget.WidgetType
import imagesize.imageSize

typealias RoundedCornersTransform = coil.transform.RoundedCornersTransformation

/** The widget type's image size under the names the updaters import from here. */
fun WidgetType.toCheckedImageOptionWithCropSize(context: Context) = imageSize(context)
fun getLoadOptions(widgetType: WidgetType, context: Context) = widgetType.imageSize(context)
