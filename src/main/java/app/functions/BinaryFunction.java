/*
 * Two-argument Kotlin function type that redeclares invoke with generic parameters.
 */
package app.functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
    public abstract R invoke(P1 p1, P2 p2);
}
