package photo

import android.net.Uri

/**
 * The photos the photo widget shows, at most five.
 */
data class PhotoImageSet(val uris: List<Uri>)
