package app.functions;

import base.Function;

/**
 * Callable that takes two arguments and returns R.
 */
public interface BinaryFunction<P1, P2, R> extends Function<R> {
    public abstract R invoke(P1 p1, P2 p2);
}
