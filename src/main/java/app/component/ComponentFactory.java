package app.component;

/** Builds a component's instance from the container. */
public interface ComponentFactory<T> {
    T h(ComponentContainer container);
}
