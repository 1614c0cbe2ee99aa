package k7;

/** Builds a component's instance from the container (short name of ComponentFactory). */
public interface e_2<T> {
    T h(u_2 container);
}
