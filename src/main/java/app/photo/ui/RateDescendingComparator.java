/*
 * Orders PhotoItem values by time, newest first, by comparing the second item's time against the
 * first's.
 */
package app.photo.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.photo.domain.PhotoItem;

public final class RateDescendingComparator<T> implements Comparator
{
    @Override
    public final int compare(final Object t, final Object t2) {
        return ComparisonsKt.compareValues(((PhotoItem)t2).time, ((PhotoItem)t).time);
    }
}
