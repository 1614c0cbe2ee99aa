/*
 * Singleton comparator that swaps the operands of compareTo; reversed returns the
 * AscendingComparator singleton.
 */
package util.comparison;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

/**
 * Compares comparables in reverse natural order.
 */
public final class DescendingComparator implements Comparator {
  public static final DescendingComparator instance = new DescendingComparator();

  @Override
  public final int compare(Object a, Object b) {
    Comparable first = (Comparable) a;
    Comparable second = (Comparable) b;
    Intrinsics.checkNotNullParameter(first, "a");
    Intrinsics.checkNotNullParameter(second, "b");
    // Swapping the receiver reverses the sign. For example, compare(1, 2) calls 2.compareTo(1),
    // which is positive, so 2 sorts before 1.
    return second.compareTo(first);
  }

  @Override
  public final Comparator<Comparable<Object>> reversed() {
    return (Comparator<Comparable<Object>>) (Comparator) AscendingComparator.instance;
  }
}
