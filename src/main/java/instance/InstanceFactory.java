package instance;

/**
 * A Koin InstanceFactory as the Koin modules in Java keep it.
 */
public class InstanceFactory<T> {
    public final org.koin.core.instance.InstanceFactory<T> factory;

    public InstanceFactory(org.koin.core.instance.InstanceFactory<T> factory) {
        this.factory = factory;
    }
}
