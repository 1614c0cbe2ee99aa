/*
 * Suspending access to the photo widget's image set: read back, oldest set, a fresh draw, saving,
 * and a nullable last save time.
 */
package photo

import java.time.OffsetDateTime

interface PhotoImageSetRepository {
	suspend fun restore(): PhotoImageSet

	suspend fun restoreOldestSet(): PhotoImageSet

	suspend fun reLottery(): PhotoImageSet

	suspend fun store(photoImageSet: PhotoImageSet, storeTime: Boolean)

	fun getLastStoreTime(): OffsetDateTime?
}
