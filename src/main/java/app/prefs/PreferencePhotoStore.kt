/*
 * Stores each photo as its own SharedPreferences entry. The key is a fixed prefix plus the URI
 * string, and the value is the photo time in epoch seconds. getAllPhotos rebuilds PhotoItems from
 * those entries.
 */
package app.prefs

import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import java.time.Instant
import app.photo.domain.PhotoItem
import photo.PhotoStore

class PreferencePhotoStore(private val pref: SharedPreferences) : PhotoStore {
	override suspend fun savePhoto(photo: PhotoItem) {
		pref.edit {
			// Only whole seconds are kept, so the sub-second part of the time is lost on reload.
			putLong(PrefPrefix + photo.uri.toString(), photo.time.epochSecond)
		}
	}

	override suspend fun removePhoto(uri: Uri) {
		pref.edit {
			remove(PrefPrefix + uri.toString())
		}
	}

	override suspend fun getAllPhotos(): List<PhotoItem> {
		return pref.all
			.filterKeys { it.startsWith(PrefKey) }
			.map { (key, value) ->
				val uriStr = key.substring(PrefPrefixLength)
				val uri = Uri.parse(uriStr)
				// Expects each matching value to be the Long written by savePhoto.
				val time = Instant.ofEpochSecond(value as Long)
				PhotoItem(uri, time)
			}
			.sortedWith(ReverseOrderComparator<PhotoItem>())
	}

	companion object {
		private const val PrefKey = "PreferenceArashi03PhotoStoreKey"
		private const val PrefPrefix = "$PrefKey."
		private val PrefPrefixLength = PrefPrefix.length
	}
}
