package image

import android.net.Uri
import coil.load
import com.google.android.material.imageview.ShapeableImageView

/** Binding adapter that loads an image Uri into a view. */
object UriImageBinder {
    @JvmStatic
    fun bind(view: ShapeableImageView, uri: Uri?) {
        view.load(uri)
    }
}
