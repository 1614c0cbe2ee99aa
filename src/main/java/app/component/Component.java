package app.component;

import java.util.HashSet;
import java.util.Set;

/**
 * A component of the Firebase component runtime (its Component at the version the
 * copies mirror; the served firebase-components 17.0 has no name and hides its fields): name,
 * provided interfaces, dependencies, instantiation, type, factory, published events.
 */
public final class Component<T> {
    public final String a;
    public final Set b;
    public final Set c;
    public final int d;
    public final int e;
    public final ComponentFactory<T> f;
    public final Set g;

    public Component(String a, Set b, Set c, int d, int e, ComponentFactory<T> f, Set g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public static <T> Builder<T> a(Class<T> cls) {
        return new Builder<>(cls);
    }

    /** Builds a component: e is its type, f its factory, a adds a dependency, b builds it. */
    public static final class Builder<T> {
        public final Set<Class<? super T>> providedInterfaces = new HashSet<>();
        public final Set<Dependency> dependencies = new HashSet<>();
        public int e;
        public ComponentFactory f;

        Builder(Class<T> cls) {
            providedInterfaces.add(cls);
        }

        public Builder<T> a(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> b() {
            return new Component<T>(null, providedInterfaces, dependencies, 0, e, f, new HashSet<>());
        }
    }
}
