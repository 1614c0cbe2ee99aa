/*
 * Fills a module with four registrations for the widgets' battery and analog clock data:
 * BatteryStateRepository, AnalogClockRepository, StrategyHolder and BatteryStrategyRepository,
 * each mapped to the INSTANCE of a definition class in this package. For each entry it builds a
 * descriptor from the root qualifier, the type, the definition and the Singleton kind, and passes
 * it to h_2.i together with the module. If the module's flag is set, it also adds the result to
 * the module's set. WidgetModules calls u once, on the first module it creates.
 */
package app.widget.di;

import app.widget.analogclock.AnalogClockRepository;
import app.widget.analogclock.StrategyHolder;
import androidx.datastore.preferences.protobuf.h_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import widget.battery.BatteryStateRepository;
import widget.battery.BatteryStrategyRepository;

import java.util.HashSet;

import app.collect.b0_2;
import app.collect.c0_2;

public final class CoreModule extends qc.l_2 implements pc.l_2 {
    /**
     * Stateless and shared; arity 1 matches u, which takes the module as its only argument.
     */
    public static final CoreModule INSTANCE = new CoreModule(1);

    public CoreModule(int arity) {
        super(arity);
    }

    @Override
    public final Object u(Object moduleObject) {
        wg.a_2 module = (wg.a_2) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        BatteryStateRepositoryDefinition batteryStateDefinition = BatteryStateRepositoryDefinition.INSTANCE;
        // All four entries share this kind and the root qualifier below, so none of them is told
        // apart by a qualifier; only the type key separates them.
        sg.b_2 kind = sg.b_2.Singleton;
        yg.b_2 rootQualifier = zg.a_2.c;
        c0_2 reflection = b0_2.a;
        wc.d_2 batteryStateType = reflection.b(BatteryStateRepository.class);
        ug.c_2 batteryStateFactory = h_2.i(new sg.a_2<>(rootQualifier, batteryStateType, null, batteryStateDefinition, kind), module, a1.a_2.W(batteryStateType, null, rootQualifier), false);
        HashSet eagerFactories = module.b;
        boolean eager = module.a;
        // A module created at start keeps its factories for eager creation.
        if (eager) {
            eagerFactories.add(batteryStateFactory);
        }
        // This definition builds a PreferenceAnalogClockStateRepository, and this entry serves it
        // for AnalogClockRepository.
        AnalogClockStateRepositoryDefinition analogClockStateDefinition = AnalogClockStateRepositoryDefinition.INSTANCE;
        wc.d_2 analogClockType = reflection.b(AnalogClockRepository.class);
        ug.c_2 analogClockFactory = h_2.i(new sg.a_2<>(rootQualifier, analogClockType, null, analogClockStateDefinition, kind), module, a1.a_2.W(analogClockType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(analogClockFactory);
        }
        // This definition builds an AnalogClockStrategyRepository, and this entry serves it under
        // StrategyHolder, not under its own class.
        AnalogClockStrategyRepositoryDefinition analogClockStrategyDefinition = AnalogClockStrategyRepositoryDefinition.INSTANCE;
        wc.d_2 strategyHolderType = reflection.b(StrategyHolder.class);
        ug.c_2 strategyHolderFactory = h_2.i(new sg.a_2<>(rootQualifier, strategyHolderType, null, analogClockStrategyDefinition, kind), module, a1.a_2.W(strategyHolderType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(strategyHolderFactory);
        }
        // The battery strategy entry follows the same steps: descriptor, h_2.i, then the
        // flag-gated add.
        BatteryStrategyRepositoryDefinition batteryStrategyDefinition = BatteryStrategyRepositoryDefinition.INSTANCE;
        wc.d_2 batteryStrategyType = reflection.b(BatteryStrategyRepository.class);
        ug.c_2 batteryStrategyFactory = h_2.i(new sg.a_2<>(rootQualifier, batteryStrategyType, null, batteryStrategyDefinition, kind), module, a1.a_2.W(batteryStrategyType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(batteryStrategyFactory);
        }
        // The registrations are kept in the module object; the Unit result carries nothing.
        return Unit.INSTANCE;
    }
}
