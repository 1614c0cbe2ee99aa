/*
 * A callback passed through PhotoAdapter to each PhotoViewHolder, with one method taking a removed
 * photo's URI.
 */
package app.photo.ui;

import android.net.Uri;

public interface PhotoActionCallback
{
    void onPhotoRemoved(final Uri uri);
}
