package wg;

import java.util.HashSet;

import dsl.ModuleDefinition;

/**
 * ModuleDefinition under the short names of the Koin modules in Java: a is createdAtStart, b the
 * definitions to create at start, the method a and the static b save a factory under its key.
 */
public final class a_2 extends ModuleDefinition {
    public final boolean a;
    public final HashSet b;

    public a_2(boolean createdAtStart) {
        super(createdAtStart);
        this.a = createdAtStart;
        this.b = definitions;
    }

    public void a(String key, ug.a_2 factory, boolean allowOverride) {
        save(key, factory);
    }

    public static void b(a_2 module, String key, ug.a_2 factory) {
        module.save(key, factory);
    }
}
