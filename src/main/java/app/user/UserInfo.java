/*
 * Pairs a user's UserId with their Membership as a value object. Equality covers both fields, and
 * hashing combines them in the same fold used by the other value classes.
 */
package app.user;

import account.membership.Membership;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {
    public final UserId id;
    public final Membership membership;

    public UserInfo(UserId id, Membership membership) {
        this.id = id;
        this.membership = membership;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserInfo)) {
            return false;
        }
        UserInfo other = (UserInfo) o;
        UserId otherId = other.id;
        // Null-tolerant comparison. It delegates to UserId.equals, which compares the raw strings.
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(membership, other.membership)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.raw.hashCode() is what UserId.hashCode() returns, so the hash stays consistent with
        // equals. The result is 31 × hash(raw) + hash(membership), and both fields must be
        // non-null.
        int i = id.raw.hashCode() * 31;
        return membership.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "UserInfo(id=" + id + ", membership=" + membership + ")";
    }
}
