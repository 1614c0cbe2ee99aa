/*
 * One-argument Kotlin function type that redeclares invoke with generic parameters.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction<P1, R> extends Function1<P1, R> {
    public abstract R invoke(P1 p1);
}
