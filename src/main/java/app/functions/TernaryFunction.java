/*
 * Three-argument Kotlin function type that redeclares invoke with generic parameters.
 */
package app.functions;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    public abstract R invoke(P1 p1, P2 p2, P3 p3);
}
