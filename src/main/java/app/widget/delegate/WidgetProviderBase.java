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

/**
 * Turns each platform widget callback into a call on a WidgetProviderDelegate, wrapping raw int
 * ids in AppWidgetId.
 */
public abstract class WidgetProviderBase extends AppWidgetProvider implements KoinComponent {
    /**
     * Resolved on first use under a lock, so concurrent callbacks share one delegate instance.
     */
    public final Lazy delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DelegateInitializer(this));

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Subclasses choose the type sent with updates and receives; deletions carry no type.
     */
    public abstract WidgetType getWidgetType();

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(bundle, "newOptions");
        ((WidgetProviderDelegate) this.delegate.getValue()).handleUpdate(this, context, CompatUtils.singletonList(new AppWidgetId(i)), getWidgetType());
    }

    @Override
    public final void onDeleted(Context context, int[] iArr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(iArr, "appWidgetIds");
        WidgetProviderDelegate value = (WidgetProviderDelegate) this.delegate.getValue();
        // Sized to the id count; an empty array still reaches the delegate as an empty list.
        ArrayList arrayList = new ArrayList(iArr.length);
        for (int i : iArr) {
            arrayList.add(new AppWidgetId(i));
        }
        value.handleDeleted(this, context, arrayList);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // super.onReceive dispatches standard widget broadcasts to onUpdate, onDeleted and the
        // others, so handleReceive runs after those.
        super.onReceive(context, intent);
        ((WidgetProviderDelegate) this.delegate.getValue()).handleReceive(this, context, intent, getWidgetType());
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(iArr, "appWidgetIds");
        WidgetProviderDelegate value = (WidgetProviderDelegate) this.delegate.getValue();
        ArrayList arrayList = new ArrayList(iArr.length);
        for (int i : iArr) {
            arrayList.add(new AppWidgetId(i));
        }
        value.handleUpdate(this, context, arrayList, getWidgetType());
    }
}
