/*
 * Mutable state pairing a connector listener with its allowed event names.
 */
package app.events;

import java.util.HashSet;

public final class EventRouter
{
    public AnalyticsConnector.ConnectorListener listener;
    public HashSet allowedEvents;
}
