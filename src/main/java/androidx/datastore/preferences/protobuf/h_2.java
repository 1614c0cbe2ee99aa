package androidx.datastore.preferences.protobuf;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * The outlined body of Koin's Module.single: one factory for the definition, saved under its key.
 */
public final class h_2 {
    public static <T> SingleInstanceFactory<T> i(BeanDefinition<T> definition, Module module, String key, boolean allowOverride) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.saveMapping(key, factory);
        return factory;
    }
}
