package app.collect;

/**
 * Kotlin's Intrinsics under the name that the compiled classes call.
 */
public class Intrinsics extends qc.j {
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
