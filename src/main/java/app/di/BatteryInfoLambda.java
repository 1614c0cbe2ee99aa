/*
 * Koin definition body that reads neither argument and returns a new IntentBatteryInfoProvider on
 * every invocation, so it needs no other definition registered.
 */
package app.di;

import app.infra.battery.IntentBatteryInfoProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the battery level reader, IntentBatteryInfoProvider.
 */
public final class BatteryInfoLambda extends Lambda implements Function2 {
    public static final BatteryInfoLambda instance = new BatteryInfoLambda();

    public BatteryInfoLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        return new IntentBatteryInfoProvider();
    }
}
