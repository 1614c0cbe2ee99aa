package app.events;

import android.os.Bundle;

import app.events.b_2;

public final class NamedEventListener implements x4.a_2.a_3
{
    public final ListenerHolder holder;
    
    public NamedEventListener(ListenerHolder holder)
    {
        this.holder = holder;
    }
    
    @Override
    public final void a(long timestamp, Bundle params, String origin, String name){
        // Events without an origin are ignored, as are names listed in b_2.a.
        if (origin == null) return;
        if (b_2.a.contains(name)) return;
        
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putLong("timestampInMillis", timestamp);
        bundle.putBundle("params", params);
        
        m7.b_2 callback = (m7.b_2) holder.listener;
        // Sent with code 3; the listener must be an m7.b_2 instance.
        callback.a(3, bundle);
    }
}
