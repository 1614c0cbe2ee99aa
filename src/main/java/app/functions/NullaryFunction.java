/*
 * Zero-argument Kotlin function type that redeclares invoke with a generic result.
 */
package app.functions;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction<R> extends Function0<R> {
    public abstract R invoke();
}
