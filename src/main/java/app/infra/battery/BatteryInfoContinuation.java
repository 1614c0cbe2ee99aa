package app.infra.battery;

import gc.d_2;
import ic.c_2;
import ic.e_2;

@e_2(c = "com.example.widget.infra.battery.BatteryInfo", f = "BatteryInfoGetter.kt", l = 55, m = "getBattery02Image")
public final class BatteryInfoContinuation extends c_2 {
    public BatteryInfo savedInfo;
    public Object result;
    public int label;
    public final BatteryInfo owner;

    public BatteryInfoContinuation(BatteryInfo batteryInfo, d_2<? super BatteryInfoContinuation> continuation) {
        super((d_2) continuation);
        this.owner = batteryInfo;
    }

    /**
     * Stores the resumed result and sets the sign bit of label while keeping its low bits. It then
     * calls getBattery02Image again with this object.
     */
    @Override
    public final Object i(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectIconUri(null, null, this);
    }
}
