/*
 * Builds a WidgetUpdater for the given widget type.
 */
package app.widget.delegate;

import app.widget.WidgetType;

public interface WidgetUpdaterFactory {
	WidgetUpdater create(WidgetType widgetType);
}
