package app.events;

import android.os.Bundle;

import app.events.b_2;

import y4.q2_2;

import t6.d_2;

import app.compat.CompatUtils;

public final class FilteredEventListener implements x4.a_2.a_3
{
    public final EventRouter state;
    
    public FilteredEventListener(EventRouter state)
    {
        this.state = state;
    }
    
    @Override
    public final void a(long l, Bundle bundle, String category, String action)
    {
        EventRouter router = state;
        // Only actions listed in allowedEvents are forwarded; all others are silently dropped.
        if (!router.allowedEvents.contains(action)) return;
        
        Bundle extras = new Bundle();
        d_2<String> key = b_2.a;
        // Falls back to the original name when no mapped name exists
        String mapped = CompatUtils.mapName(action, q2_2.c, q2_2.a);
        extras.putString("events", mapped != null ? mapped : action);
        
        // The listener must be an m7.b_2 instance, otherwise this cast throws.
        m7.b_2 callback = (m7.b_2) router.listener;
        callback.a(2, extras);
    }
}
