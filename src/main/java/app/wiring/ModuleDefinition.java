package app.wiring;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.module.Module;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.definition.BeanDefinitionKt;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import org.koin.core.instance.SingleInstanceFactory;

import app.widget.delegate.WidgetProviderDelegate;
import app.widget.delegate.WidgetUpdaterFactory;

import app.widget2.WidgetSupporter;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registers three bindings, WidgetSupporter, WidgetUpdaterFactory and WidgetProviderDelegate, each
 * paired with the factory that builds it.
 */
public final class ModuleDefinition
extends Lambda
implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition(1);

    @Override
    public final Object invoke(Object arg) {

        Module module = (Module)arg;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // All definitions are singletons bound in the root scope.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();

        // The same class token goes into both the definition and its key, so the two must stay in
        // step.
        KClass supporterClass = Reflection.getOrCreateKotlinClass(WidgetSupporter.class);
        BeanDefinition beanDefinition = new BeanDefinition<>(
                rootQualifier,
                supporterClass,
                null,
                ControllerFactory.INSTANCE,
                Kind.Singleton,
                CollectionsKt.emptyList()
        );

        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        module.saveMapping(BeanDefinitionKt.indexKey(supporterClass, null, rootQualifier), instanceFactory);

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory);
        }

        KClass updaterFactoryClass = Reflection.getOrCreateKotlinClass(WidgetUpdaterFactory.class);
        // The provider and the bound type must match. WidgetFactoryProvider returns a
        // WidgetFactory, which implements WidgetUpdaterFactory.
        BeanDefinition beanDefinition2 = new BeanDefinition<>(
                rootQualifier,
                updaterFactoryClass,
                null,
                WidgetFactoryProvider.INSTANCE,
                Kind.Singleton,
                CollectionsKt.emptyList()
        );

        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(beanDefinition2);
        module.saveMapping(BeanDefinitionKt.indexKey(updaterFactoryClass, null, rootQualifier), instanceFactory2);

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory2);
        }


        KClass delegateClass = Reflection.getOrCreateKotlinClass(WidgetProviderDelegate.class);
        // ContentFactory's result needs both bindings above when it is resolved.
        BeanDefinition beanDefinition3 = new BeanDefinition<>(
                rootQualifier,
                delegateClass,
                null,
                ContentFactory.INSTANCE,
                Kind.Singleton,
                CollectionsKt.emptyList()
        );

        SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(beanDefinition3);
        module.saveMapping(BeanDefinitionKt.indexKey(delegateClass, null, rootQualifier), instanceFactory3);

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(instanceFactory3);
        }

        return Unit.INSTANCE;
    }

    public ModuleDefinition(int arity) {
        super(arity);
    }
}
