/*
 * Base for events from the news list. GoToDetailView asks to open the detail screen for a
 * MailItem, rejects a null item at construction, and compares, hashes and prints by that item
 * alone.
 */
package app.news;

import kotlin.jvm.internal.Intrinsics;
public abstract class NewsListEvent {

    public static final class GoToDetailView extends NewsListEvent {
        public final MailItem item;

        public GoToDetailView(MailItem mailItem) {
            // Fails fast here so equals and hashCode can assume item is non-null.
            Intrinsics.checkNotNullParameter(mailItem, "item");
            this.item = mailItem;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToDetailView)) {
                return false;
            }
            return Intrinsics.areEqual(this.item, ((GoToDetailView) obj).item);
        }

        public final int hashCode() {
            return this.item.hashCode();
        }

        public final String toString() {
            return "GoToDetailView(item=" + this.item + ")";
        }
    }
}
