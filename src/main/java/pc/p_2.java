package pc;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Kotlin's Function2 under the short name of the Koin definitions in Java, whose body is r. Koin
 * hands invoke its Scope and ParametersHolder; r reads them through ah.b_2 and xg.a_2.
 */
public interface p_2 extends Function2<Object, Object, Object> {
    Object r(Object scope, Object parameters);

    @Override
    default Object invoke(Object scope, Object parameters) {
        return r(new ah.b_2((Scope) scope), new xg.a_2((ParametersHolder) parameters));
    }
}
