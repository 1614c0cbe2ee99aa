package app.wiring;

import org.koin.core.module.Module;

public final class AppModules {
    public static final Module module;

    static {
        // Runs once at class load, and every user shares this single module.
        ModuleDefinition $this$module = ModuleDefinition.INSTANCE;

        Module definitions = new Module(false);
        $this$module.invoke(definitions);
        module = definitions;
    }
}
