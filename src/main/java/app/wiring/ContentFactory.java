package app.wiring;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.widget.WidgetStateStore;

import app.widget.delegate.WidgetProviderDelegate;
import app.widget.delegate.WidgetProviderDelegateImpl;
import app.widget.delegate.WidgetUpdaterFactory;

import app.widget2.WidgetSupporter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import widget.alrovo.AlroVoChecker;

/**
 * Creates the WidgetProviderDelegateImpl bound as the WidgetProviderDelegate singleton.
 */
public final class ContentFactory
extends Lambda
implements Function2 {
    public static final ContentFactory INSTANCE = new ContentFactory(2);

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        Scope $this$single = (Scope)arg1;
        ParametersHolder it = (ParametersHolder)arg2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // WidgetUpdaterFactory and WidgetSupporter are bound in ModuleDefinition. WidgetStateStore
        // and AlroVoChecker are not bound there, yet this call needs all four.
        WidgetProviderDelegate instance = new WidgetProviderDelegateImpl(
            (WidgetStateStore)$this$single.get(Reflection.getOrCreateKotlinClass(WidgetStateStore.class), null, null),
            (WidgetUpdaterFactory)$this$single.get(Reflection.getOrCreateKotlinClass(WidgetUpdaterFactory.class), null, null),
            (AlroVoChecker)$this$single.get(Reflection.getOrCreateKotlinClass(AlroVoChecker.class), null, null),
            (WidgetSupporter)$this$single.get(Reflection.getOrCreateKotlinClass(WidgetSupporter.class), null, null)
        );

        return instance;
    }

    public ContentFactory(int arity) {
        super(arity);
    }
}
