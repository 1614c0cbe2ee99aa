package app.functions;

import base.Function;

/**
 * One-argument callable; module builders and lookups implement it.
 */
public interface UnaryFunction<P1, R> extends Function<R> {
    public abstract R invoke(P1 p1);
}
