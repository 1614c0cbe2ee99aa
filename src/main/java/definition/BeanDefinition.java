package definition;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import qualifier.Qualifier;
import reflect.KClass;

/**
 * Koin's BeanDefinition as the Koin modules in Java build it: scope qualifier, type, qualifier,
 * definition and kind.
 */
public class BeanDefinition<T> {
    public final org.koin.core.definition.BeanDefinition<T> definition;

    public BeanDefinition(Qualifier scopeQualifier, KClass type, Qualifier qualifier, Function2 definition, DefinitionKind kind) {
        this.definition = new org.koin.core.definition.BeanDefinition<T>(scopeQualifier.qualifier, type.kClass,
                Qualifier.of(qualifier), definition, kind.kind, CollectionsKt.emptyList());
    }
}
