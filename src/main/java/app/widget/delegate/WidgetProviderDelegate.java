package app.widget.delegate;

import app.widget.AppWidgetId;
import app.widget.WidgetType;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives widget callbacks already converted to AppWidgetId lists. Only handleDeleted takes no
 * WidgetType, and its list is untyped.
 */
public interface WidgetProviderDelegate {
	void handleDeleted(AppWidgetProvider appWidgetProvider, Context context, ArrayList arrayList);

	void handleReceive(AppWidgetProvider appWidgetProvider, Context context, Intent intent, WidgetType widgetType);

	void handleUpdate(AppWidgetProvider appWidgetProvider, Context context, List<AppWidgetId> list, WidgetType widgetType);
}
