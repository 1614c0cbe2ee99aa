package inject;

/**
 * javax.inject.Provider, as the transport runtime's factories take each dependency.
 */
public interface Lazy<T> extends javax.inject.Provider<T> {
}
