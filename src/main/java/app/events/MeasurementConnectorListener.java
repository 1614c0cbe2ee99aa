package app.events;

/** The connector listener as the measurement side names it (Firebase Analytics, not served here). */
public interface MeasurementConnectorListener extends AnalyticsConnector.ConnectorListener {
}
