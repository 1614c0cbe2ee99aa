/*
 * Holds the suspended state of a BatteryInfo.selectIconUri call: the saved BatteryInfo, the last
 * result and a step label. When resumed, invokeSuspend stores the result, sets the sign bit of
 * label and calls selectIconUri again with this object as its continuation.
 */
package app.infra.battery;

import kotlin.coroutines.Continuation;
import continuations.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.widget.infra.battery.BatteryInfo", f = "BatteryInfoGetter.kt", l = 55, m = "getBattery02Image")
public final class BatteryInfoContinuation extends ContinuationImpl {
    public BatteryInfo savedInfo;
    public Object result;
    public int label;
    public final BatteryInfo owner;

    public BatteryInfoContinuation(BatteryInfo batteryInfo, Continuation<? super BatteryInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = batteryInfo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectIconUri(null, null, this);
    }
}
