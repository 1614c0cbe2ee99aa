package k7;

/** Builds a component's instance from the container. */
public interface ComponentFactory<T> {
    T h(ComponentContainer container);
}
