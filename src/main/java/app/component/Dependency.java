/*
 * Wraps the interface class that one component requires; the private constructor leaves b as the
 * only way to make one.
 */
package app.component;

/** A required dependency on an interface. */
public final class Dependency {
    public final Class<?> anInterface;

    private Dependency(Class<?> anInterface) {
        this.anInterface = anInterface;
    }

    public static Dependency b(Class<?> anInterface) {
        return new Dependency(anInterface);
    }
}
