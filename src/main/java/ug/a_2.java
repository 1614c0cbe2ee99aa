package ug;

import org.koin.core.instance.FactoryInstanceFactory;

/**
 * Koin's FactoryInstanceFactory as the Koin modules in Java make it: a new instance on each lookup.
 */
public final class a_2<T> extends instance.InstanceFactory<T> {
    public a_2(sg.a_2<T> definition) {
        super(new FactoryInstanceFactory<>(definition.definition));
    }
}
