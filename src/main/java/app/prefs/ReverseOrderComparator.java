package app.prefs;

import kotlin.comparisons.ComparisonsKt;

import app.photo.domain.PhotoItem;

import java.util.Comparator;

/**
 * Casts both arguments to PhotoItem, so any other type throws ClassCastException.
 */
public final class ReverseOrderComparator<T> implements Comparator {
	@Override
	public final int compare(Object t, Object t1) {
		// Arguments are swapped to sort in descending order
		return ComparisonsKt.compareValues(((PhotoItem) t1).time, ((PhotoItem) t).time);
	}
}
