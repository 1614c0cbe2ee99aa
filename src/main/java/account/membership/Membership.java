/*
 * Value type pairing a GroupType with an expiry time; validity checks accept only the Arashi type
 * up to and including that moment, and equals, hashCode and toString cover both fields.
 */
package account.membership;

import app.collect.j;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.OffsetDateTime;

public final class Membership {

    public Membership(GroupType type, OffsetDateTime expires) {
        this.type = type;
        this.expires = expires;
    }

    public final GroupType type;
    public final OffsetDateTime expires;

    public final boolean isArashiMember(final OffsetDateTime now) {
        j.f(now, "now");

        // compareTo ranks by instant, then by local time for equal instants, so a now equal to
        // expires gives 0 and counts as valid; any type other than Arashi is false at any time.
        return (this.type == GroupType.Arashi && (now.compareTo(this.expires) <= 0));
    }

    /**
     * The same check at an instant, read at the membership's own offset.
     */
    public final boolean isValidAt(final Instant now) {
        // At the expiry's own offset an equal instant compares as exactly 0, so the boundary case
        // comes out the same whatever offset the caller works in.
        return isArashiMember(now.atOffset(this.expires.getOffset()));
    }

    public final boolean isValidAt(final OffsetDateTime now) {
        return isArashiMember(now);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Membership)) {
            return false;
        } else {
            final Membership that = (Membership) other;
            if (this.type != that.type) {
                return false;
            } else if (!j.a(this.expires, that.expires)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode();
        result = result * 31 + this.expires.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Membership(memberType=" + this.type + ", expires=" + this.expires + ")";
    }
}
