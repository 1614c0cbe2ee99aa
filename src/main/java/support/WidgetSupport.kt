/*
 * Builds a RemoteViews preview for a widget item. It loads the item's preview image through Coil,
 * sized for the widget type and with rounded corners, and places it in the background image view.
 */
package support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.RemoteViews
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.evronor.widget.R
import imagesize.imageSize
import app.widget.WidgetItem
import app.widget.WidgetType

suspend fun WidgetItem.createPreview(context: Context): RemoteViews {
    // Types with ordinal 0 and 8 use the 4x2 preview layout
    val ordinal = type.ordinal
    val layoutRes = if (ordinal != 0 && ordinal != 8) R.layout.preview_2_2_layout else R.layout.preview_4_2_layout
    val views = RemoteViews(context.packageName, layoutRes)
    val bitmap = loadBitmap(context, preview, type)
    // When loading yields no bitmap, the layout's own background image is left unchanged.
    if (bitmap != null) {
        views.setImageViewBitmap(R.id.bg_background_img, bitmap)
    }
    return views
}

/**
 * Precision.EXACT makes the decoded image match the size from imageSize. The same dimension value
 * rounds all four corners.
 */
suspend fun loadBitmap(context: Context, uri: Uri, type: WidgetType): Bitmap? {
    val corner = context.resources.getDimension(R.dimen.widget_corner_rounded)
    val request = ImageRequest.Builder(context)
        .data(uri)
        .precision(Precision.EXACT)
        .scale(Scale.FIT)
        .size(type.imageSize(context))
        .transformations(RoundedCornersTransformation(corner, corner, corner, corner))
        .build()
    val result = context.imageLoader.execute(request)
    val drawable = result.drawable
    // A failed load or a drawable that is not a BitmapDrawable gives null.
    return (drawable as? BitmapDrawable)?.bitmap
}
