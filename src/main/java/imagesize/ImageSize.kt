package imagesize

import android.content.Context
import app.widget.WidgetType
import coil.size.Size
import com.evronor.widget.R

/**
 * Pixel size of a widget type's image: the two 4x2 types are twice as wide as high, the others
 * square.
 */
fun WidgetType.imageSize(context: Context): Size {
    val side = context.resources.getDimensionPixelSize(R.dimen.widget_image_side)
    return when (this) {
        WidgetType.PhotoWithDate, WidgetType.LivePhotoWithDate -> Size(side * 2, side)
        else -> Size(side, side)
    }
}
