package ug;

import org.koin.core.instance.SingleInstanceFactory;

/**
 * Koin's SingleInstanceFactory as the Koin modules in Java keep it: one instance for the container.
 */
public final class c_2<T> extends instance.InstanceFactory<T> {
    public c_2(definition.BeanDefinition<T> definition) {
        super(new SingleInstanceFactory<>(definition.definition));
    }
}
