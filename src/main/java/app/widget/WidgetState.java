/*
 * Immutable value describing one placed widget: its slot id, widget type, app widget id, an
 * optional current image and a text padding. Equality and hashing use all five fields, so two
 * states differing only in image are not equal.
 */
package app.widget;

import android.net.Uri;

import dimension.WidgetConfig;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetState {
    public final WidgetItemId itemId;
    public final WidgetType type;
    public final AppWidgetId appWidgetId;
    public final Uri currentImage;
    public final WidgetConfig textPadding;

    /**
     * Passes mask 0x18, so the state starts with no image and the default padding.
     */
    public WidgetState(WidgetItemId id, WidgetType type, AppWidgetId appWidgetId) {
        this(id, type, appWidgetId, null, 0x18);
    }

    // Bit 8 of defaultsMask resets currentImage to null, bit 0x10 uses the default text padding.
    public WidgetState(WidgetItemId id, WidgetType type, AppWidgetId appWidgetId, Uri currentImage, int defaultsMask) {
        // No parameter sets textPadding, so every state gets WidgetConfig.DEFAULT, whether the
        // 0x10 flag is set or not. With defaultsMask = 0x18 the state also gets a null image.
        WidgetConfig textPadding = WidgetConfig.DEFAULT;
        if ((defaultsMask & 8) != 0) {
            currentImage = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            textPadding = WidgetConfig.DEFAULT;
        }
        // These checks run after the mask is applied, so only currentImage may be null; the other
        // four fields must not be.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(appWidgetId, "appWidgetId");
        Intrinsics.checkNotNullParameter(textPadding, "textPadding");
        this.itemId = id;
        this.type = type;
        this.appWidgetId = appWidgetId;
        this.currentImage = currentImage;
        this.textPadding = textPadding;
    }
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WidgetState)) return false;

        WidgetState state = (WidgetState) obj;
        WidgetItemId itemId = state.itemId;
        if (!Intrinsics.areEqual(this.itemId, itemId)) return false;
        // Enum constants are singletons, so reference comparison is enough for type.
        if (this.type != state.type) return false;
        if (!Intrinsics.areEqual(this.appWidgetId, state.appWidgetId)) return false;
        if (!Intrinsics.areEqual(this.currentImage, state.currentImage)) return false;
        if (!Intrinsics.areEqual(this.textPadding, state.textPadding)) return false;
        return true;
    }
    public final int hashCode() {
        // Combines fields with the usual multiply-by-31 scheme in declaration order; a null image
        // adds 0. itemId.raw.hashCode() matches WidgetItemId.hashCode(), so the result agrees with
        // equals on itemId.
        int hashCode = this.itemId.raw.hashCode() * 31;
        int hashCode2 = (this.type.hashCode() + hashCode) * 31;
        int hashCode3 = (Integer.hashCode(this.appWidgetId.id) + hashCode2) * 31;
        Uri uri = this.currentImage;
        int hashCode4 = (hashCode3 + (uri == null ? 0 : uri.hashCode())) * 31;
        return this.textPadding.hashCode() + hashCode4;
    }
    public final String toString() {
        return "WidgetState(id=" + this.itemId + ", type=" + this.type + ", appWidgetId=" + this.appWidgetId + ", currentImage=" + this.currentImage + ", textPadding=" + this.textPadding + ")";
    }
}
