package pc;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the short name of the compiled module lambdas, whose body is u.
 */
public interface l_2 extends Function1<Object, Object> {
    Object u(Object module);

    @Override
    default Object invoke(Object module) {
        return u(module);
    }
}
