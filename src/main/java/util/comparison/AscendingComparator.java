package util.comparison;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares comparables in their natural order.
 */
public final class AscendingComparator implements Comparator {
  public static final AscendingComparator instance = new AscendingComparator();

  @Override
  public final int compare(Object a, Object b) {
    // Throws ClassCastException if either argument is not Comparable.
    Comparable ca = (Comparable) a;
    Comparable it = (Comparable) b;
    Intrinsics.checkNotNullParameter(ca, "a");
    Intrinsics.checkNotNullParameter(it, "b");
    return ca.compareTo(it);
  }

  @Override
  public final Comparator<Comparable<Object>> reversed() {
    // Returns the shared descending singleton, so reversed().reversed() gives this same instance
    // back.
    return (Comparator<Comparable<Object>>) (Comparator) DescendingComparator.instance;
  }
}
