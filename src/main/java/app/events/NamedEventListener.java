package app.events;

import android.os.Bundle;

public final class NamedEventListener implements MeasurementSdk.EventListener
{
    public final ListenerHolder holder;
    
    public NamedEventListener(ListenerHolder holder)
    {
        this.holder = holder;
    }
    
    @Override
    public final void a(long timestamp, Bundle params, String origin, String name){
        // Events without an origin are ignored, as are names listed in ExcludedEvents.NAMES.
        if (origin == null) return;
        if (ExcludedEvents.NAMES.contains(name)) return;
        
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putLong("timestampInMillis", timestamp);
        bundle.putBundle("params", params);
        
        MeasurementConnectorListener callback = (MeasurementConnectorListener) holder.listener;
        // Sent with code 3; the listener must be a MeasurementConnectorListener instance.
        callback.a(3, bundle);
    }
}
