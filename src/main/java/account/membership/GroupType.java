/*
 * Maps each group constant to its short code string and looks constants up by that code.
 */
package account.membership;

import app.collect.j;
import kotlin.jvm.internal.Intrinsics;

public enum GroupType {
    Arashi("A"),
    Kanjani("K8"),
    Unknown("");

    public final String code;

    GroupType(String code) {
        this.code = code;
    }

    public static final class Finder {
        /**
         * Scans values() in declaration order and returns the first constant whose code passes the
         * j.a test against src, or null when none does.
         */
        public static GroupType fromCode(String src) {
            j.f(src, "src");

            for (GroupType groupType : values()) {
                if (j.a(groupType.code, src)) {
                    return groupType;
                }
            }

            return null;
        }
    }

    public static final Finder FINDER = new Finder();
}
