/*
 * Takes ten views that are already found and exposes each as a final public field under a longer
 * name; the class finds, inflates and changes nothing itself.
 */
package app.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * Views of fragment_create_photo_widget that the photo-widget creation screen binds.
 */
class CreateDalnoMexBinding(
    addContainer: FrameLayout,
    addCount: TextView,
    refreshContainer: FrameLayout,
    refreshText: TextView,
    toolbar: Toolbar,
    photo1: ImageView,
    photo2: ImageView,
    photo3: ImageView,
    photo4: ImageView,
    photo5: ImageView
) {
    @JvmField val createPhotoAddContainer = addContainer
    @JvmField val createPhotoAddCountText = addCount
    @JvmField val createPhotoRefreshContainer = refreshContainer
    @JvmField val createPhotoRefreshText = refreshText
    @JvmField val createPhotoWidgetToolbar = toolbar
    /**
     * The previews keep the photo1 to photo5 order.
     */
    @JvmField val createPhotoPreview1 = photo1
    @JvmField val createPhotoPreview2 = photo2
    @JvmField val createPhotoPreview3 = photo3
    @JvmField val createPhotoPreview4 = photo4
    @JvmField val createPhotoPreview5 = photo5
}
