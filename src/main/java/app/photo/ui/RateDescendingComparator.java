package app.photo.ui;

import java.util.Comparator;

import app.photo.domain.PhotoItem;

public final class RateDescendingComparator<T> implements Comparator
{
    @Override
    public final int compare(final Object t, final Object t2) {
        // t2's key is passed before t's; swapping the arguments reverses the sort order.
        return n4.a_2.w(((PhotoItem)t2).sortKey, ((PhotoItem)t).sortKey);
    }
}
