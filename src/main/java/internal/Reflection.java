package internal;

/**
 * Kotlin's Reflection as the Koin modules in Java reach it: factory gives KClasses.
 */
public final class Reflection {
    public static final app.collect.c0_2 factory = app.collect.b0_2.a;
}
