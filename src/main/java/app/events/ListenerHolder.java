/*
 * Holds the connector listener that NamedEventListener reads on each forwarded event.
 */
package app.events;

public final class ListenerHolder
{
    public AnalyticsConnector.ConnectorListener listener;
}
