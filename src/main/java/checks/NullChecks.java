package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics (forwards): checkNotNullParameter.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
