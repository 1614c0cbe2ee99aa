package app.photo.domain

import android.net.Uri
import java.time.Instant

/**
 * One stored photo: its cropped image and the time it was added.
 */
data class PhotoItem(@JvmField val uri: Uri, @JvmField val time: Instant)
