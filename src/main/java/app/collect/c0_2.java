package app.collect;

/**
 * Kotlin's reflection factory as the Koin modules in Java reach it: b (getOrCreateKotlinClass) gives a
 * class's KClass.
 */
public final class c0_2 {
    public wc.d_2 b(Class<?> type) {
        return new wc.d_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }

    public reflect.KClass getOrCreateKotlinClass(Class<?> type) {
        return b(type);
    }
}
