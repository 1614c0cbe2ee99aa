/*
 * A value wrapper for the mail item that was opened, posted to readItems by
 * HomeViewModel.openMailDetail. Equality and hashing delegate to the item, and hashCode requires
 * the item to be non-null.
 */
package app.news;

import kotlin.jvm.internal.Intrinsics;

public final class ReadMail {
    public final MailItem item;

    public ReadMail(MailItem item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadMail)) {
            return false;
        }
        ReadMail other = (ReadMail) o;
        if (!Intrinsics.areEqual(item, other.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }

    @Override
    public final String toString() {
        return "ReadMail(item=" + item + ")";
    }
}
