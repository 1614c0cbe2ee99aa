package dsl;

import java.util.HashSet;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

import instance.InstanceFactory;

/**
 * Koin's Module as the Koin modules in Java fill it: definitions holds the singletons to create at
 * start when createdAtStart is set; module() gives the Koin module to start.
 */
public class ModuleDefinition {
    private final Module module;
    public final boolean createdAtStart;
    public final HashSet<InstanceFactory<?>> definitions = new HashSet<>();

    public ModuleDefinition(boolean createdAtStart) {
        this.module = new Module(createdAtStart);
        this.createdAtStart = createdAtStart;
    }

    public void save(String key, InstanceFactory<?> factory) {
        module.saveMapping(key, factory.factory);
    }

    public Module module() {
        for (InstanceFactory<?> factory : definitions) {
            module.prepareForCreationAtStart((SingleInstanceFactory<?>) factory.factory);
        }
        return module;
    }
}
