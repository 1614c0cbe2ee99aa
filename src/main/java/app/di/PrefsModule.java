/*
 * Holds the preferences module, built once at class initialization by running PrefsModuleBuilder
 * on a new module definition.
 */
package app.di;

import dsl.ModuleDefinition;

public final class PrefsModule {
    public static final ModuleDefinition prefsModule;

    static {
        PrefsModuleBuilder builder = PrefsModuleBuilder.instance;
        ModuleDefinition module = new ModuleDefinition(false);
        builder.invoke(module);
        prefsModule = module;
    }
}
