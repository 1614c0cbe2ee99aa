package androidx.datastore.preferences.protobuf;

import definition.BeanDefinition;
import dsl.ModuleDefinition;

/**
 * The outlined body of Koin's Module.single: one factory for the definition, saved under its key.
 */
public final class h_2 {
    public static <T> ug.c_2<T> i(BeanDefinition<T> definition, ModuleDefinition module, String key, boolean allowOverride) {
        ug.c_2<T> factory = new ug.c_2<>(definition);
        module.save(key, factory);
        return factory;
    }
}
