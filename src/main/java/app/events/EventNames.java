package app.events;

/** Event names of the measurement SDK in parallel arrays: a the public names, c the internal ones (none are listed in this copy). */
public final class EventNames {
    public static final String[] a = new String[0];
    public static final String[] c = new String[0];
}
