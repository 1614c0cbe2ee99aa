package app.news;

public abstract class NewsListEvent {

    /**
     * Equality and hash depend only on the item, so events for equal items compare equal.
     */
    public static final class GoToDetailView extends NewsListEvent {
        public final MailItem item;

        public GoToDetailView(MailItem mailItem) {
            qc.j.f(mailItem, "item");
            this.item = mailItem;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToDetailView)) {
                return false;
            }
            return qc.j.a(this.item, ((GoToDetailView) obj).item);
        }

        public final int hashCode() {
            return this.item.hashCode();
        }

        public final String toString() {
            return "GoToDetailView(item=" + this.item + ")";
        }
    }
}
