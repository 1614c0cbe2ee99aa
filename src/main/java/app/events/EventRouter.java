package app.events;

import java.util.HashSet;

/**
 * Holds the listener and the set of action names that FilteredEventListener forwards.
 */
public final class EventRouter
{
    public a7.a_2.a_3 listener;
    public HashSet allowedEvents;
}
