/*
 * Coroutine continuation for AnalogClockStrategy.resolveImageUri: when resumed, it stores the
 * result and re-enters resolveImageUri with itself, passing null as the first argument.
 */
package app.widget.analogclock;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.evronor.widget.domain.widget.analogClock.Arashi02AnalogClockStrategy",
        f = "Arashi02AnalogClockStrategyRepository.kt",
        l = {24},
        m = "getImageUri"
)
public final class GetImageUriContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final AnalogClockStrategy strategy;
    
    public GetImageUriContinuation(AnalogClockStrategy strategy, Continuation<? super GetImageUriContinuation> completion)
    {
        super((Continuation) completion);
        this.strategy = strategy;
    }
    
    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Under the Kotlin coroutine convention, the set sign bit marks a resumption, so the
        // suspend function reuses this object instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.strategy.resolveImageUri(null, this);
    }
}
