/*
 * Four-argument alias of Kotlin's Function4, adding no members of its own.
 */
package app.functions;

import kotlin.jvm.functions.Function4;

public interface QuaternaryFunction<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
}
