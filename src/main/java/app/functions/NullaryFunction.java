package app.functions;

import base.Function;

/**
 * Zero-argument callable; lazy value suppliers implement it.
 */
public interface NullaryFunction<R> extends Function<R> {
    public abstract R invoke();
}
