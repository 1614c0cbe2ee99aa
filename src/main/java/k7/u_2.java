package k7;

/** Gives the instances a component depends on (short name of ComponentContainer). */
public interface u_2 {
    <T> T a(Class<T> cls);
}
