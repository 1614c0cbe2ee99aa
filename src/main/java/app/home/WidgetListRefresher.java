/*
 * Runs on each settings status change. The value is only cast, never read, and the widget list
 * adapter is told to rebind all its rows. A value of another type throws ClassCastException.
 */
package app.home;

import app.signin.SettingsStatus;
import app.widget3.WidgetListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WidgetListRefresher extends Lambda implements Function1 {
    public final WidgetListAdapter adapter;

    public WidgetListRefresher(final WidgetListAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(final Object value) {
        final SettingsStatus settingsStatus = (SettingsStatus) value;
        // Notifies the adapter's observers that the whole data set changed
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
