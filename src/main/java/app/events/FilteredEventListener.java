package app.events;

import android.os.Bundle;

import app.compat.CompatUtils;

public final class FilteredEventListener implements MeasurementSdk.EventListener
{
    public final EventRouter state;
    
    public FilteredEventListener(EventRouter state)
    {
        this.state = state;
    }
    
    @Override
    public final void a(long timestamp, Bundle params, String category, String action)
    {
        EventRouter router = state;
        // Only actions listed in allowedEvents are forwarded; all others are silently dropped.
        if (!router.allowedEvents.contains(action)) return;
        
        Bundle extras = new Bundle();
        // Falls back to the original name when no mapped name exists
        String mapped = CompatUtils.mapName(action, EventNames.c, EventNames.a);
        extras.putString("events", mapped != null ? mapped : action);
        
        // The listener must be a MeasurementConnectorListener instance, otherwise this cast throws.
        MeasurementConnectorListener callback = (MeasurementConnectorListener) router.listener;
        callback.a(2, extras);
    }
}
