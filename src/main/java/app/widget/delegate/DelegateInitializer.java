package app.widget.delegate;

import app.collect.Lambda;

import app.functions.NullaryFunction;

import di.DiComponent;
import di.ScopeComponent;

import app.collect.ReflectionHolder;

/**
 * Builds the lazy WidgetProviderDelegate for WidgetProviderBase; it runs once, on the first read
 * of the delegate.
 */
public final class DelegateInitializer extends Lambda implements NullaryFunction {
	public final DiComponent component;

	public DelegateInitializer(DiComponent c) {
		super(0);
		this.component = c;
	}

	@Override
	public final Object invoke() {
		DiComponent component = this.component;
		// Use the component's own scope if it has one, otherwise the container's root scope
		return (component instanceof ScopeComponent ? ((ScopeComponent) component).getScope() : component.getContainer().registry.rootScope).get(null, ReflectionHolder.factory.classOf(WidgetProviderDelegate.class), null);
	}
}
