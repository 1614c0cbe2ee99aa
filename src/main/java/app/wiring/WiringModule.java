/*
 * Registers three bindings on the module it receives: WidgetSupporter, WidgetUpdaterFactory and
 * WidgetProviderDelegate, each tied to its definition object. Each binding takes the same steps.
 * First it builds a bean definition from the qualifier, the class token, the definition and the
 * Singleton kind. Then it calls h_2.i with that definition, the module and a1.a_2.W of the class
 * and qualifier, and adds the result to module.b when module.a is true. AppModules runs this on a
 * fresh module in its static initializer.
 */
package app.wiring;

import androidx.datastore.preferences.protobuf.h_2;

import app.widget.delegate.WidgetProviderDelegate;
import app.widget.delegate.WidgetUpdaterFactory;

import app.widget2.WidgetSupporter;

import kotlin.Unit;

import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WiringModule
extends Lambda
implements Function1 {
    /**
     * Arity 1 matches the single argument invoke takes.
     */
    public static final WiringModule INSTANCE = new WiringModule(1);

    @Override
    public final Object invoke(Object arg) {

        wg.a_2 module = (wg.a_2)arg;
        // The argument must be a non-null module; it is filled in place.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // All definitions are singletons bound in the root scope.
        yg.b_2 rootQualifier = zg.a_2.c;

        wc.d_2 supporterClass = b0_2.a.b(WidgetSupporter.class);
        sg.a_2 beanDefinition = new sg.a_2<>(
                rootQualifier,
                supporterClass,
                null,
                WidgetSupporterDefinition.INSTANCE,
                sg.b_2.Singleton
        );

        ug.c_2 instanceFactory = h_2.i(beanDefinition,
                module,
                a1.a_2.W(supporterClass, null, rootQualifier),
                false);

        if (module.a) {
            module.b.add(instanceFactory);
        }

        // This is the second binding; only the class token and the definition object differ from
        // the first.
        wc.d_2 updaterFactoryClass = b0_2.a.b(WidgetUpdaterFactory.class);
        // The provider and the bound type must match. WidgetUpdaterFactoryDefinition returns a
        // WidgetFactory, which implements WidgetUpdaterFactory.
        sg.a_2 beanDefinition2 = new sg.a_2<>(
                rootQualifier,
                updaterFactoryClass,
                null,
                WidgetUpdaterFactoryDefinition.INSTANCE,
                sg.b_2.Singleton
        );

        ug.c_2 instanceFactory2 = h_2.i(beanDefinition2,
                module,
                a1.a_2.W(updaterFactoryClass, null, rootQualifier),
                false);

        if (module.a) {
            module.b.add(instanceFactory2);
        }


        wc.d_2 delegateClass = b0_2.a.b(WidgetProviderDelegate.class);
        // WidgetProviderDelegateDefinition's result needs both bindings above when it is resolved.
        sg.a_2 beanDefinition3 = new sg.a_2<>(
                rootQualifier,
                delegateClass,
                null,
                WidgetProviderDelegateDefinition.INSTANCE,
                sg.b_2.Singleton
        );

        ug.c_2 instanceFactory3 = h_2.i(beanDefinition3,
                module,
                a1.a_2.W(delegateClass, null, rootQualifier),
                false
        );

        if (module.a) {
            module.b.add(instanceFactory3);
        }

        // Unit is returned because all output goes into the module passed in.
        return Unit.INSTANCE;
    }

    public WiringModule(int arity) {
        super(arity);
    }
}
