package app.prefs;

import app.compat.CompatUtils;

import photo.PhotoItem;

import java.util.Comparator;

/**
 * Casts both arguments to PhotoItem, so any other type throws ClassCastException.
 */
public final class ReverseOrderComparator<T> implements Comparator {
	@Override
	public final int compare(Object t, Object t1) {
		// Arguments are swapped to sort in descending order
		return CompatUtils.compareNullable(((PhotoItem) t1).sortKey, ((PhotoItem) t).sortKey);
	}
}
