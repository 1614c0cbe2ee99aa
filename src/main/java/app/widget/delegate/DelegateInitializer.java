/*
 * When invoked, looks up a WidgetProviderDelegate in Koin for the given component.
 * WidgetProviderBase wraps it in a synchronized lazy, so the lookup happens on first use.
 */
package app.widget.delegate;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.internal.Reflection;

public final class DelegateInitializer extends Lambda implements Function0 {
	public final KoinComponent component;

	public DelegateInitializer(KoinComponent component) {
		// The arity of zero matches Function0, which takes no arguments.
		super(0);
		this.component = component;
	}

	@Override
	public final Object invoke() {
		KoinComponent component = this.component;
		// Use the component's own scope if it has one, otherwise the container's root scope
		return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(WidgetProviderDelegate.class), null, null);
	}
}
