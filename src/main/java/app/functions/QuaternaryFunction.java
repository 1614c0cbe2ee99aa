package app.functions;

import base.Function;

/**
 * Type for four-argument callables. It declares no invoke method of its own.
 */
public interface QuaternaryFunction<P1, P2, P3, P4, R> extends Function<R> {
}
