package app.collect;

/**
 * Kotlin's Intrinsics under the name that the Java callers call: its full names over qc.j's short
 * ones.
 */
public class Intrinsics extends qc.j {
    public static void checkNotNullParameter(Object value, String name) {
        f(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        e(value, expression);
    }

    public static void checkNotNull(Object value) {
        c(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }
}
