/*
 * A value wrapper for a user's raw id string. Equality, hashing and toString all use raw, and
 * hashCode requires raw to be non-null.
 */
package app.user;

import kotlin.jvm.internal.Intrinsics;

public final class UserId {
    public final String raw;

    public UserId(String raw) {
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserId)) {
            return false;
        }
        UserId other = (UserId) o;
        if (!Intrinsics.areEqual(raw, other.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return raw.hashCode();
    }

    @Override
    public final String toString() {
        return "UserId(raw=" + raw + ')';
    }
}
