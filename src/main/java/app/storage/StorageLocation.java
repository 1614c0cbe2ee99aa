/*
 * Builds a request URI from a storage URI: BASE_URI, then "b", then the authority, then "o" and
 * the path unless the normalized path is empty or "/".
 */
package app.storage;

import android.net.Uri;

import app.media.Endpoints;

import app.common.Candidate;

public final class StorageLocation {
    public final Uri uri;

    public StorageLocation(Uri uri) {
        Uri baseUri = Endpoints.BASE_URI;
        String authority = uri.getAuthority();
        Uri.Builder builder = baseUri.buildUpon().appendPath("b").appendEncodedPath(authority);
        String path = Candidate.normalizePath(uri.getPath());
        // appendPath encodes its segment, so a path "a/b" becomes the single segment "a%2Fb",
        // while the authority was appended as already encoded.
        this.uri = (path.length() > 0 && !"/".equals(path) ? builder.appendPath("o").appendPath(path) : builder).build();
    }
}
