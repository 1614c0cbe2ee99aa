package app.events;

/** The event names the connector listeners leave out (none are listed in this copy). */
public final class b_2 {
    public static final t6.d_2<String> a = new t6.d_2<>();
}
