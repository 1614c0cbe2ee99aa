package app.media;

import android.net.Uri;

/** Where the storage requests go. */
public final class Endpoints {
    public static final Uri BASE_URI = Uri.parse("https://firebasestorage.googleapis.com/v0");
}
