package pc;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the short name of the Koin module lambdas in Java, whose body is u.
 */
public interface l_2 extends Function1<Object, Object> {
    Object u(Object module);

    @Override
    default Object invoke(Object module) {
        return u(module);
    }
}
