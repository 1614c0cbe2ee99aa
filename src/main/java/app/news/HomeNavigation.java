/*
 * Navigation destinations the home screen can request, each a small value class with one field.
 * One carries the MailItem for the detail view, and the other two carry a Uri to open. Equality
 * and hashing use only that field, so two requests for the same item or Uri compare equal.
 * hashCode dereferences the field, so it must not be null.
 */
package app.news;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public interface HomeNavigation {
    /**
     * Equality follows MailItem.equals, which includes isNew, so a read copy and an unread copy of
     * the same mail are different destinations.
     */
    final class GoToMailDetailView implements HomeNavigation {
        public final MailItem item;

        public GoToMailDetailView(MailItem item) {
            this.item = item;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HomeNavigation.GoToMailDetailView)) {
                return false;
            }
            HomeNavigation.GoToMailDetailView other = (HomeNavigation.GoToMailDetailView) o;
            // Intrinsics.areEqual tolerates null, so two nulls compare equal and a null against a
            // non-null value does not.
            if (!Intrinsics.areEqual(item, other.item)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return item.hashCode();
        }

        @Override
        public final String toString() {
            return "GoToMailDetailView(item=" + item + ")";
        }
    }

    /**
     * Holds the same field type as GoToWebsite. The class-specific instanceof check keeps the two
     * from ever being equal, even when their Uri matches.
     */
    final class GoToOtherService implements HomeNavigation {
        public final Uri uri;

        public GoToOtherService(Uri uri) {
            this.uri = uri;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HomeNavigation.GoToOtherService)) {
                return false;
            }
            HomeNavigation.GoToOtherService other = (HomeNavigation.GoToOtherService) o;
            if (!Intrinsics.areEqual(uri, other.uri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return uri.hashCode();
        }

        @Override
        public final String toString() {
            return "GoToOtherService(uri=" + uri + ")";
        }
    }

    final class GoToWebsite implements HomeNavigation {
        public final Uri uri;

        public GoToWebsite(Uri uri) {
            this.uri = uri;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HomeNavigation.GoToWebsite)) {
                return false;
            }
            HomeNavigation.GoToWebsite other = (HomeNavigation.GoToWebsite) o;
            if (!Intrinsics.areEqual(uri, other.uri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return uri.hashCode();
        }

        @Override
        public final String toString() {
            return "GoToWebsite(uri=" + uri + ")";
        }
    }
}
