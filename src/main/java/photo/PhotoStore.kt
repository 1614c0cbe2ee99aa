package photo

import android.net.Uri

/**
 * The user's photos for the photo widgets.
 */
interface PhotoStore {
	suspend fun savePhoto(photo: PhotoItem)

	suspend fun removePhoto(uri: Uri)

	suspend fun getAllPhotos(): List<PhotoItem>
}
