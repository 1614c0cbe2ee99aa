/*
 * Reads the last battery-changed broadcast and turns its level and scale into a percentage,
 * falling back to 100 when the data is missing.
 */
package app.infra.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class IntentBatteryInfoProvider implements BatteryInfoProvider {
    @Override
    public final BatteryInfo getBatteryInfo(Context context) {
        Float rate;
        float batteryRate;
        Intrinsics.checkNotNullParameter(context, "context");
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // Passing a null receiver returns the current sticky battery intent without registering
        // anything, or null if none exists.
        Intent intent = context.registerReceiver(null, intentFilter);
        if (intent != null) {
            int level = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            Logger2.instance.debug("calc batteryRate level: " + level + " / scale : " + scale);
            if (level == -1 || scale == -1) {
                rate = null;
            } else {
                // Level is scaled before the float division: level 45 and scale 50 give 4500 / 50
                // = 90.0.
                rate = Float.valueOf((float) (level * 100) / scale);
            }
        } else {
            rate = null;
        }
        if (rate != null) {
            batteryRate = rate.floatValue();
        } else {
            // A missing intent or missing extras is reported as a full battery.
            batteryRate = 100.0f;
        }
        return new BatteryInfo(batteryRate);
    }
}
