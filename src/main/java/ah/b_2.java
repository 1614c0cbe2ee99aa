package ah;

import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;

/**
 * Koin's Scope as the Koin definitions in Java reach it: a is Scope.get.
 */
public final class b_2 {
    public final Scope scope;

    public b_2(Scope scope) {
        this.scope = scope;
    }

    public Object a(Function0 parameters, wc.d_2 type, yg.b_2 name) {
        return scope.get(type.kClass, qualifier.Qualifier.of(name), parameters);
    }
}
