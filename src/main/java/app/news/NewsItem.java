/*
 * Immutable value type for one news row, holding a title, a date, a link and whether the item is
 * new. Equality and hashCode cover all four fields, so two items built from the same data compare
 * equal, which the list adapter's diff relies on.
 */
package app.news;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import text.FormattedText;

public final class NewsItem {
    public final FormattedText date;
    public final HttpUrl link;
    public final boolean isNew;
    public final FormattedText title;

    public NewsItem(FormattedText title, FormattedText date, HttpUrl link, boolean isNew) {
        this.title = title;
        this.date = date;
        this.link = link;
        this.isNew = isNew;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsItem)) {
            return false;
        }
        NewsItem newsItem = (NewsItem) obj;
        return Intrinsics.areEqual(this.title, newsItem.title) && Intrinsics.areEqual(this.date, newsItem.date) && Intrinsics.areEqual(this.link, newsItem.link) && this.isNew == newsItem.isNew;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order title, date, link, isNew, matching the
        // fields that equals compares.
        return Boolean.hashCode(this.isNew) + ((this.link.hashCode() + ((this.date.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "NewsItem(title=" + this.title + ", date=" + this.date + ", link=" + this.link + ", new=" + this.isNew + ")";
    }
}
