package app.widget;

import android.net.Uri;

import cc.p_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives access to saved widget items and the images for each WidgetGroup. getType, listImages and
 * the URI getters take no continuation argument.
 */
public interface WidgetRepository {
    public abstract Uri getUri(WidgetGroup group);

    public abstract Object getType(WidgetItemId id);

    public abstract Object getState(final WidgetItemId id, final gc.d_2<? super p_2> continuation);

    public abstract Object saveWidgets(final List<WidgetItem> items, final gc.d_2<? super p_2> continuation);

    public abstract Serializable loadAll(final gc.d_2 continuation);

    public ArrayList listImages(final WidgetGroup group);

    public abstract Uri getImageUri(final WidgetGroup group);

}
