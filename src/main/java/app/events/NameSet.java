package app.events;

import java.util.HashSet;

/** A set of names the analytics copies look up. */
public class NameSet<E> extends HashSet<E> {
}
