/*
 * Names a group of widgets by a raw string label and offers the fixed labels as shared constants.
 * Equality and hashing go by raw alone, so a group built from the same string as a constant equals
 * that constant. visibleGroup and detailTitle are aliases that point at existing constants, not
 * new groups.
 */
package app.widget;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetGroup {
    public static final WidgetGroup arashiWidget1 = new WidgetGroup("ArashiWidget-1");
    public static final WidgetGroup arashiWidget2 = new WidgetGroup("ArashiWidget-2");
    public static final WidgetGroup arashiWidget3 = new WidgetGroup("ArashiWidget-3");
    public static final WidgetGroup arashiWidget4 = new WidgetGroup("ArashiWidget-4");
    public static final WidgetGroup arashiWidget5 = new WidgetGroup("ArashiWidget-5");
    public static final WidgetGroup arashiWidget6 = new WidgetGroup("ArashiWidget-6");
    public static final WidgetGroup arashiWidget7 = new WidgetGroup("ArashiWidget-7");
    /** The page whose action is creating a photo widget (the photo widget group). */
    public static final WidgetGroup visibleGroup = arashiWidget6;
    /** The group whose preview heads the second page of the cardboard box tab. */
    public static final WidgetGroup detailTitle = arashiWidget1;
    /**
     * The only state; equals compares it, and hashCode returns its String hash.
     */
    public final String raw;

    public WidgetGroup(String raw) {
        this.raw = raw;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetGroup)) {
            return false;
        }
        WidgetGroup widgetGroup = (WidgetGroup) obj;
        return Intrinsics.areEqual(this.raw, widgetGroup.raw);
    }

    public final int hashCode() {
        return this.raw.hashCode();
    }

    public final String toString() {
        return new StringBuilder("WidgetGroup(raw=").append(this.raw).append(')').toString();
    }
}
