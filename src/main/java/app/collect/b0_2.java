package app.collect;

/**
 * Kotlin's Reflection under the short name that the Koin modules in Java call: a is its factory.
 */
public final class b0_2 {
    public static final c0_2 a = new c0_2();
}
