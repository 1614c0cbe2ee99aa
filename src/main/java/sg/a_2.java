package sg;

import kotlin.jvm.functions.Function2;

/**
 * definition.BeanDefinition under the short name of the Koin modules in Java.
 */
public final class a_2<T> extends definition.BeanDefinition<T> {
    public a_2(yg.b_2 scopeQualifier, wc.d_2 type, yg.b_2 qualifier, Function2 definition, b_2 kind) {
        super(scopeQualifier, type, qualifier, definition, kind.kind);
    }
}
