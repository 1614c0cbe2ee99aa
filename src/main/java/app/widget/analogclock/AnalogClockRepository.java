package app.widget.analogclock;

import cc.p_2;

import kotlin.coroutines.Continuation;

import java.time.OffsetDateTime;

/**
 * Suspending calls take a Continuation and return either the state or the coroutine suspension
 * marker.
 */
public interface AnalogClockRepository
{
    Object fetchImage(Continuation<? super Arashi02AnalogClockState> continuation);
    
    Object refreshImage(Continuation<? super Arashi02AnalogClockState> continuation);
    
    p_2 createUpdate(Arashi02AnalogClockState state);
    
    OffsetDateTime getLastUpdated();
}
