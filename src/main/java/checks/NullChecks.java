package checks;

/**
 * Kotlin's Intrinsics (forwards): checkNotNullParameter, as app.collect.Intrinsics gives it.
 */
public final class NullChecks extends app.collect.Intrinsics {
    private NullChecks() {
    }
}
