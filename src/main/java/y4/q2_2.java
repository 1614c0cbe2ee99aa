package y4;

/** Event names of the measurement SDK in parallel arrays: a the public names, c the internal ones (none are listed in this copy). */
public final class q2_2 {
    public static final String[] a = new String[0];
    public static final String[] c = new String[0];
}
