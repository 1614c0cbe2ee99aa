/*
 * Returns the battery state for a given context as a BatteryInfo.
 */
package app.infra.battery;

import android.content.Context;

public interface BatteryInfoProvider {
    BatteryInfo getBatteryInfo(Context context);
}
