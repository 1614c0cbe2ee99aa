package helpers;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.QualifierKt;

import qualifier.Qualifier;
import reflect.KClass;

/**
 * Koin's named(enum) and the key that a definition is saved under.
 */
public final class DefinitionHelper {
    public static yg.b_2 qualifierOf(Enum value) {
        return new yg.b_2(QualifierKt.named(value));
    }

    public static String factoryOf(KClass type, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(type.kClass, Qualifier.of(qualifier), scopeQualifier.qualifier);
    }
}
