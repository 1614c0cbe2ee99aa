/*
 * Keeps the current set of photo URIs in SharedPreferences as one comma-joined string, with an
 * optional save time in epoch milliseconds. Photos come from the PhotoStore. restore falls back to
 * five random photos and saves them. reLottery builds on restore to draw a changed set, which it
 * returns without saving.
 */
package app.prefs

import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import datetime.DateTimeGetter
import java.time.Instant
import java.time.OffsetDateTime
import photo.PhotoImageSet
import photo.PhotoImageSetRepository
import app.photo.domain.PhotoItem
import photo.PhotoStore

class PreferencePhotoSetRepository(
	private val dateTimeGetter: DateTimeGetter,
	private val pref: SharedPreferences,
	private val photoStore: PhotoStore
) : PhotoImageSetRepository {
	/**
	 * Orders photos by time ascending, so sorting with it puts the earliest photo first.
	 */
	class InstantComparator : Comparator<PhotoItem> {
		override fun compare(a: PhotoItem, b: PhotoItem): Int {
			val aTime = a.time
			val bTime = b.time
			return compareValues(aTime, bTime)
		}
	}

	override suspend fun restore(): PhotoImageSet {
		// Blank pieces are dropped, so an empty saved string gives no URIs rather than one empty
		// URI.
		val uris = pref.getString(Key, null)?.let { aStr ->
			aStr.split(",")
				.filterNot { uStr -> uStr.isBlank() }
				.map { uStr -> Uri.parse(uStr) }
		} ?: emptyList<Uri>()
		if (uris.isNotEmpty())
			return PhotoImageSet(uris)

		val all = photoStore.getAllPhotos().shuffled()
		val randomUris = all.take(5).map { it.uri }
		// Saves the random pick with a timestamp so that later calls return it. With no photos, an
		// empty string is saved and the next call draws again.
		return PhotoImageSet(randomUris).also { store(it, true) }
	}

	override suspend fun restoreOldestSet(): PhotoImageSet {
		// Takes the earliest five by time. This sort replaces whatever order the store returned.
		val all = photoStore.getAllPhotos().sortedWith(InstantComparator()).take(5).map { it.uri }
		return PhotoImageSet(all)
	}

	// Draws a new set of five, preferring photos that are not in the current set
	override suspend fun reLottery(): PhotoImageSet {
		// restore() may itself draw and save a set when none is saved yet.
		val currentPhotoSet = restore()

		val allPhotos = photoStore.getAllPhotos().map { i -> i.uri }
		// With fewer than five photos, all of them are returned in random order.
		if (allPhotos.size < 5) {
			val shuffledAll = allPhotos.shuffled()
			return PhotoImageSet(shuffledAll)
		}

		val currentPhotoSetSeems = currentPhotoSet.uris.toSet()
		val diffPhotos = if (currentPhotoSetSeems.isEmpty())
			allPhotos.toList()
		else
			allPhotos.filterNot { it in currentPhotoSetSeems }

		// Example: with 7 photos and a current set of 5, there are 2 new photos, so 3 current ones
		// are added and the 5 are shuffled together. With 5 or more new photos, only new ones are
		// picked.
		return diffPhotos.size.let { diffCount ->
			when (diffCount) {
				in 0..4 -> {
					val randoms = currentPhotoSet.uris.shuffled().take(5 - diffCount)
					val newPhotos = (diffPhotos + randoms).shuffled()
					newPhotos
				}
				else -> {
					diffPhotos.shuffled().take(5)
				}
			}
		}.let { PhotoImageSet(it) }
	}

	/**
	 * Both values go in one edit, so they are written together.
	 */
	override suspend fun store(photoImageSet: PhotoImageSet, storeTime: Boolean) {
		pref.edit {
			putString(
				Key,
				photoImageSet.uris.map{it.toString()}
					.filterNot{it.isBlank()}
					.joinToString(",")
			)
			if(storeTime) {
				putLong(LastStoreKey, dateTimeGetter.now().toEpochMilli())
			}
		}
	}

	override fun getLastStoreTime(): OffsetDateTime? {
		// -1 marks that no time has been saved.
		val time = pref.getLong(LastStoreKey, -1L)
		return when(time) {
			-1L -> null
			else -> OffsetDateTime.ofInstant(
				Instant.ofEpochMilli(time),
				OffsetDateTime.now().offset
			)
		}
	}

	companion object {
		private const val Key = "Arashi03PhotoImageSetKey"
		private const val LastStoreKey = "Arashi03PhotoImageSet_LastStoreTime"
	}
}
