package t6;

import java.util.HashSet;

/** A set of names the analytics copies look up. */
public class d_2<E> extends HashSet<E> {
}
