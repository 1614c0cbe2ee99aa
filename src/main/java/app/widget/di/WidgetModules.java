/*
 * Builds, when the class is first used, the list of widget dependency modules: CoreModule,
 * PhotoModule and SettingsModule, each filling its own new module object, in that order.
 */
package app.widget.di;

import app.compat.CompatUtils;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class WidgetModules {
    public static final ArrayList modules;

    static {
        CoreModule coreModule = CoreModule.INSTANCE;
        wg.a_2[] firstModules = new wg.a_2[2];
        // Each array slot is assigned and filled in the same expression, so firstModules holds
        // both filled modules before the list is built.
        coreModule.u(firstModules[0] = new wg.a_2(false));
        PhotoModule.INSTANCE.u(firstModules[1] = new wg.a_2(false));
        SettingsModule settingsModule = SettingsModule.INSTANCE;
        wg.a_2 settings = new wg.a_2(false);
        settingsModule.u(settings);
        // The first two modules as a list, followed by the settings module.
        modules = (ArrayList) CollectionsKt.plus((Collection) CompatUtils.listOf(firstModules), settings);
    }
}
