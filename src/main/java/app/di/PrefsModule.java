package app.di;

import org.koin.core.module.Module;

public final class PrefsModule {
    public static final Module prefsModule;

    static {
        // Built once when the class loads. The builder fills the module in place before it is
        // published.
        PrefsModuleBuilder builder = PrefsModuleBuilder.instance;
        Module module = new Module(false);
        builder.invoke(module);
        prefsModule = module;
    }
}
