/*
 * Base for news link events. The nested GoToWebsite carries the Uri to open, and its equals,
 * hashCode and toString depend only on that Uri, so two events for the same Uri are equal.
 */
package app.news;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

public abstract class NewsLinkEvent {

    public static final class GoToWebsite extends NewsLinkEvent {
        public final Uri uri;

        public GoToWebsite(Uri uri) {
            this.uri = uri;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToWebsite)) {
                return false;
            }
            return Intrinsics.areEqual(this.uri, ((GoToWebsite) obj).uri);
        }

        public final int hashCode() {
            return this.uri.hashCode();
        }

        public final String toString() {
            return "GoToWebsite(uri=" + this.uri + ")";
        }
    }
}
