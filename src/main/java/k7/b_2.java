package k7;

import java.util.HashSet;
import java.util.Set;

/**
 * A component of the Firebase component runtime (short name of its Component at the version the
 * copies mirror; the served firebase-components 17.0 has no name and hides its fields): name,
 * provided interfaces, dependencies, instantiation, type, factory, published events.
 */
public final class b_2<T> {
    public final String a;
    public final Set b;
    public final Set c;
    public final int d;
    public final int e;
    public final e_2<T> f;
    public final Set g;

    public b_2(String a, Set b, Set c, int d, int e, e_2<T> f, Set g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public static <T> a_2<T> a(Class<T> cls) {
        return new a_2<>(cls);
    }

    /** Builds a component: e is its type, f its factory, a adds a dependency, b builds it. */
    public static final class a_2<T> {
        public final Set<Class<? super T>> providedInterfaces = new HashSet<>();
        public final Set<l_2> dependencies = new HashSet<>();
        public int e;
        public e_2 f;

        a_2(Class<T> cls) {
            providedInterfaces.add(cls);
        }

        public a_2<T> a(l_2 dependency) {
            dependencies.add(dependency);
            return this;
        }

        public b_2<T> b() {
            return new b_2<T>(null, providedInterfaces, dependencies, 0, e, f, new HashSet<>());
        }
    }
}
