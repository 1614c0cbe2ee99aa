/*
 * Defines three action kinds, each a value that wraps one WidgetItem. Each kind equals only an
 * instance of its own class that holds an equal item. Each hashes from that item and prints it in
 * toString. Only CanAddWidget rejects a null item at construction.
 */
package app.widget3;

import kotlin.jvm.internal.Intrinsics;
import app.widget.WidgetItem;

public abstract class WidgetAction {
    public static final class CanAddWidget extends WidgetAction {
        public final WidgetItem target;

        public CanAddWidget(WidgetItem target) {
            // The Kotlin check throws at once on a null target, so hashCode below never meets
            // null.
            Intrinsics.checkNotNullParameter(target, "target");
            this.target = target;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A different action kind with the same target yields null here, so CanAddWidget(x)
            // never equals EditWidget(x).
            CanAddWidget canAddWidget = obj instanceof CanAddWidget ? (CanAddWidget) obj : null;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            return canAddWidget != null && Intrinsics.areEqual(this.target, canAddWidget.target);
        }

        @Override
        public final int hashCode() {
            return this.target.hashCode();
        }

        @Override
        public final String toString() {
            return "CanAddWidget(target=" + this.target + ")";
        }
    }

    public static final class EditWidget extends WidgetAction {
        public final WidgetItem target;

        public EditWidget(WidgetItem target) {
            // There is no null check here, so a null target is stored and hashCode then throws
            // NullPointerException.
            this.target = target;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            EditWidget editWidget = obj instanceof EditWidget ? (EditWidget) obj : null;
            return editWidget != null && Intrinsics.areEqual(this.target, editWidget.target);
        }

        @Override
        public final int hashCode() {
            return this.target.hashCode();
        }

        @Override
        public final String toString() {
            return "EditWidget(target=" + this.target + ")";
        }
    }

    public static final class SelectWidget extends WidgetAction {
        public final WidgetItem item;

        public SelectWidget(WidgetItem widgetItem) {
            // As in EditWidget, a null item is accepted and equals still works, but hashCode
            // throws.
            this.item = widgetItem;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            SelectWidget selectWidget = obj instanceof SelectWidget ? (SelectWidget) obj : null;
            return selectWidget != null && Intrinsics.areEqual(this.item, selectWidget.item);
        }

        @Override
        public final int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public final String toString() {
            return "SelectWidget(item=" + this.item + ")";
        }
    }
}
