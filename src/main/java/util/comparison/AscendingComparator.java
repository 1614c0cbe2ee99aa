/*
 * Singleton comparator; reversed returns the DescendingComparator singleton, so two reversals come
 * back to this same instance.
 */
package util.comparison;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

/**
 * Compares comparables in their natural order.
 */
public final class AscendingComparator implements Comparator {
  public static final AscendingComparator instance = new AscendingComparator();

  @Override
  public final int compare(Object a, Object b) {
    // A non-Comparable argument fails with ClassCastException here, while null passes the cast and
    // is rejected by the checks below.
    Comparable first = (Comparable) a;
    Comparable second = (Comparable) b;
    Intrinsics.checkNotNullParameter(first, "a");
    Intrinsics.checkNotNullParameter(second, "b");
    return first.compareTo(second);
  }

  @Override
  public final Comparator<Comparable<Object>> reversed() {
    return (Comparator<Comparable<Object>>) (Comparator) DescendingComparator.instance;
  }
}
