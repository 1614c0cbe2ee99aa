package app.functions;

import base.Function;

/**
 * Callable that takes three arguments and returns R.
 */
public interface TernaryFunction<P1, P2, P3, R> extends Function<R> {
    public abstract R invoke(P1 p1, P2 p2, P3 p3);
}
