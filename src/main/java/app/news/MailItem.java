/*
 * An immutable mail entry: id, title, body, date and an unread flag. Equality covers all five
 * fields. markAsRead makes the read copy, and the mail list adapter's diff uses id for row
 * identity and equals for row content.
 */
package app.news;

import kotlin.jvm.internal.Intrinsics;

import text.FormattedText;

public final class MailItem {
    public final String id;
    public final FormattedText title;
    public final FormattedText body;
    public final FormattedText date;
    public final boolean isNew;

    public MailItem(String id, FormattedText title, FormattedText body, FormattedText date, boolean isNew) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.date = date;
        this.isNew = isNew;
    }

    // Returns a copy of the item with the "new" flag cleared.
    public static MailItem markAsRead(MailItem item) {
        String id = item.id;
        FormattedText title = item.title;
        FormattedText body = item.body;
        FormattedText date = item.date;
        // Always builds a new object with isNew false and leaves the argument untouched. An item
        // that is already read gives back an equal but separate instance.
        return new MailItem(id, title, body, date, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MailItem)) {
            return false;
        }
        MailItem other = (MailItem) o;
        String id = other.id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        // isNew takes part in equality, so the read copy is not equal to its unread original even
        // though their ids match.
        return isNew == other.isNew;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 and then adds the next field's hash. For
        // example, if every text hash were 0, isNew true gives Boolean.hashCode(true) = 1231. All
        // four object fields must be non-null, because their hashCode is called.
        int i = id.hashCode() * 31;
        int i1 = (title.hashCode() + i) * 31;
        int i2 = (body.hashCode() + i1) * 31;
        int i3 = (date.hashCode() + i2) * 31;
        return Boolean.hashCode(isNew) + i3;
    }

    @Override
    public final String toString() {
        return "MailItem(id=" + id + ", title=" + title + ", body=" + body + ", date=" + date + ", new=" + isNew + ")";
    }
}
