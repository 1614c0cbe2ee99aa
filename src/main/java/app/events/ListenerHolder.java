package app.events;

/**
 * Holds the listener that NamedEventListener casts and forwards named events to.
 */
public final class ListenerHolder
{
    public a7.a_2.a_3 listener;
}
