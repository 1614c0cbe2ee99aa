/*
 * Koin definition body that reads neither argument and builds a fresh DateTimeGetter on every
 * invocation, with no other definitions needed.
 */
package app.di;

import datetime.DateTimeGetter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the device-clock DateTimeGetter.
 */
public final class DateTimeLambda extends Lambda implements Function2 {
    public static final DateTimeLambda instance = new DateTimeLambda();

    public DateTimeLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        return new DateTimeGetter();
    }
}
