package app.widget;

import cc.p_2;

import java.io.Serializable;

/**
 * Stores WidgetState per placed widget. loadWidget looks up by AppWidgetId and deleteState by
 * WidgetItemId.
 */
public interface WidgetStateStore {
    public abstract Serializable getDefaultState(WidgetType type, gc.d_2 continuation);

    public abstract Object updateState(WidgetState state, gc.d_2<? super p_2> continuation);

    public abstract Object loadWidget(AppWidgetId appWidgetId, gc.d_2<? super WidgetState> continuation);

    public abstract Serializable deleteState(WidgetItemId id, gc.d_2 continuation);

    public abstract Object saveWidget(AppWidgetId appWidgetId, gc.d_2<? super p_2> continuation);
}
