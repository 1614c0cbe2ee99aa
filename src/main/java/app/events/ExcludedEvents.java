package app.events;

/** The event names the connector listeners leave out (none are listed in this copy). */
public final class ExcludedEvents {
    public static final NameSet<String> NAMES = new NameSet<>();
}
