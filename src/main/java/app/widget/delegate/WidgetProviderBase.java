/*
 * Adapts the platform's app-widget callbacks to a WidgetProviderDelegate that is fetched from Koin
 * on first use. Each callback checks its arguments for null, wraps the raw integer ids in
 * AppWidgetId, and forwards them together with this provider. Updates and received intents also
 * carry the subclass's WidgetType, but deletions do not. An options change for one widget is
 * passed on as an update of that single id.
 */
package app.widget.delegate;

import app.compat.CompatUtils;

import org.koin.core.Koin;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import app.widget.AppWidgetId;
import app.widget.WidgetType;


import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class WidgetProviderBase extends AppWidgetProvider implements KoinComponent {
    /**
     * SYNCHRONIZED makes broadcasts on different threads share one delegate, and the Koin lookup
     * runs only once.
     */
    public final Lazy delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DelegateInitializer(this));

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Each subclass sets the kind of widget it serves, which is passed with updates and received
     * intents.
     */
    public abstract WidgetType getWidgetType();

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        // newOptions is checked but not forwarded; the delegate sees only an update of the one
        // affected id.
        Intrinsics.checkNotNullParameter(newOptions, "newOptions");
        ((WidgetProviderDelegate) this.delegate.getValue()).handleUpdate(this, context, CompatUtils.singletonList(new AppWidgetId(appWidgetId)), getWidgetType());
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        WidgetProviderDelegate providerDelegate = (WidgetProviderDelegate) this.delegate.getValue();
        // The capacity equals the input length because each id maps to exactly one wrapper, so an
        // empty array gives an empty list.
        ArrayList ids = new ArrayList(appWidgetIds.length);
        for (int i : appWidgetIds) {
            ids.add(new AppWidgetId(i));
        }
        providerDelegate.handleDeleted(this, context, ids);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The superclass dispatch runs first, so callbacks such as onUpdate and onDeleted reach
        // the delegate before handleReceive sees the same intent.
        super.onReceive(context, intent);
        ((WidgetProviderDelegate) this.delegate.getValue()).handleReceive(this, context, intent, getWidgetType());
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        WidgetProviderDelegate providerDelegate = (WidgetProviderDelegate) this.delegate.getValue();
        ArrayList ids = new ArrayList(appWidgetIds.length);
        for (int i : appWidgetIds) {
            ids.add(new AppWidgetId(i));
        }
        providerDelegate.handleUpdate(this, context, ids, getWidgetType());
    }
}
