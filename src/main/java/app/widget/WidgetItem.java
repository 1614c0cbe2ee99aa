/*
 * Holds the data for one widget entry: its id, group, type, formatted text, image list and its
 * preview, thumbnail and unavailable-image URIs. It is an immutable value with field-by-field
 * equality and a hash built from the same fields.
 */
package app.widget;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import text.FormattedText;

public final class WidgetItem {
    public final WidgetItemId id;
    public final WidgetGroup group;
    public final WidgetType type;
    public final FormattedText text;
    public final List<Uri> images;
    public final Uri preview;
    public final Uri thumbnail;
    public final Uri unavailableImage;

    /**
     * Only id, group and images are null-checked; type, text and the three URIs are stored as
     * given.
     */
    public WidgetItem(WidgetItemId id, WidgetGroup group, WidgetType type, FormattedText text, List images, Uri preview, Uri thumbnail, Uri unavailableImage) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(images, "images");
        this.id = id;
        this.group = group;
        this.type = type;
        this.text = text;
        this.images = images;
        this.preview = preview;
        this.thumbnail = thumbnail;
        this.unavailableImage = unavailableImage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetItem)) {
            return false;
        }
        WidgetItem widgetItem = (WidgetItem) obj;
        if (!Intrinsics.areEqual(this.id, widgetItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, widgetItem.group)) {
            return false;
        }
        // Compared with != instead of areEqual, which works because WidgetType is an enum whose
        // constants are unique.
        if (this.type != widgetItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, widgetItem.text)) {
            return false;
        }
        // List equality compares elements in order, so the same images in a different order make
        // two items unequal.
        if (!Intrinsics.areEqual(this.images, widgetItem.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preview, widgetItem.preview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, widgetItem.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unavailableImage, widgetItem.unavailableImage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains fields with a multiplier of 31, starting from the raw strings of id and group
        // rather than those objects' own hashCode; with an id raw hash of 1 and a group raw hash
        // of 2, this step gives (2 + 31) * 31 = 1023.
        int h = (this.group.raw.hashCode() + this.id.raw.hashCode() * 31) * 31;
        int hashCode = (this.type.hashCode() + h) * 31;
        int hashCode2 = (this.text.hashCode() + hashCode) * 31;
        int hashCode3 = (this.images.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.preview.hashCode() + hashCode3) * 31;
        // thumbnail is the only field checked for null here; type, text, preview and
        // unavailableImage are dereferenced directly, so they must be non-null before an item is
        // hashed.
        Uri uri = this.thumbnail;
        int hashCode5 = (hashCode4 + (uri == null ? 0 : uri.hashCode())) * 31;
        return this.unavailableImage.hashCode() + hashCode5;
    }

    public final String toString() {
        return "WidgetItem(id=" + this.id + ", group=" + this.group + ", type=" + this.type + ", text=" + this.text + ", images=" + this.images + ", preview=" + this.preview + ", thumbnail=" + this.thumbnail + ", unavailableImage=" + this.unavailableImage + ')';
    }
}
