package app.component;

/** Gives the instances a component depends on. */
public interface ComponentContainer {
    <T> T a(Class<T> cls);
}
