package qc;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under the short name that the Java callers call: f checks a parameter,
 * e an expression's value, c a value, and a compares two values.
 */
public class j {
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
