package checks;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Play services' Preconditions.checkNotNull under the short name that the copies call.
 */
public final class ObjectChecks {
    public static <T> T check(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
