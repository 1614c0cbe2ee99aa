package qc;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under the short name that the compiled Koin modules and definitions call.
 */
public class j {
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
