/*
 * Wraps a raw string key that names a widget slot, and compares ids by that string alone. The
 * constants give each slot of the widget grid an instance, plus two fixed ids. digitalClock and
 * countDown reuse the item1_2 and item1_4 instances rather than making new ones, so they are
 * identical to those slots.
 */
package app.widget;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetItemId {
    /**
     * Each constant is its own instance, but equality uses raw, so new WidgetItemId("1-1") equals
     * item1_1.
     */
    public static final WidgetItemId item1_1 = new WidgetItemId("1-1");
    public static final WidgetItemId item1_2 = new WidgetItemId("1-2");
    public static final WidgetItemId item1_3 = new WidgetItemId("1-3");
    public static final WidgetItemId item1_4 = new WidgetItemId("1-4");
    public static final WidgetItemId item2_1 = new WidgetItemId("2-1");
    public static final WidgetItemId item2_2 = new WidgetItemId("2-2");
    public static final WidgetItemId item2_3 = new WidgetItemId("2-3");
    public static final WidgetItemId item2_4 = new WidgetItemId("2-4");
    public static final WidgetItemId item2_5 = new WidgetItemId("2-5");
    public static final WidgetItemId item3_1 = new WidgetItemId("3-1");
    public static final WidgetItemId item4_1 = new WidgetItemId("4-1");
    public static final WidgetItemId item4_2 = new WidgetItemId("4-2");
    public static final WidgetItemId item4_3 = new WidgetItemId("4-3");
    public static final WidgetItemId item4_4 = new WidgetItemId("4-4");
    public static final WidgetItemId item4_5 = new WidgetItemId("4-5");
    /**
     * These two fixed ids are not part of the slot list in WidgetItemIds.
     */
    public static final WidgetItemId fixId = new WidgetItemId("fixid");
    public static final WidgetItemId fixIdPhotoWithDate = new WidgetItemId("fixid_photowithdate");
    // The digital clock and count-down slots under the names their updaters read them by.
    public static final WidgetItemId digitalClock = item1_2;
    public static final WidgetItemId countDown = item1_4;

    public final String raw;

    /**
     * raw must be non-null; the Kotlin null check throws before the field is set.
     */
    public WidgetItemId(final String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.raw = raw;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetItemId)) {
            return false;
        }

        final WidgetItemId that = (WidgetItemId) o;
        if (!Intrinsics.areEqual(raw, that.raw)) {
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
        return "WidgetItemId(raw=" + raw + ')';
    }
}
