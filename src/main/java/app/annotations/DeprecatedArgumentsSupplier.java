/*
 * Builds a one-entry map from AnnotationNames.DEPRECATED_NAME to the string constant "Deprecated
 * in Java". DeprecatedAnnotationDescriptor reports this map as its value arguments, and the single
 * instance serves all of them.
 */
package app.annotations;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue;
import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class DeprecatedArgumentsSupplier extends Lambda implements NullaryFunction {
    public static final DeprecatedArgumentsSupplier instance = new DeprecatedArgumentsSupplier(0);

    @Override
    public final Object invoke() {
        Pair pair = new Pair(AnnotationNames.DEPRECATED_NAME, new StringValue("Deprecated in Java"));
        // Each call builds a new map; caching is left to the lazy value that calls this.
        return MapsKt.mapOf(pair);
    }

    public DeprecatedArgumentsSupplier(int i) {
        super(i);
    }
}
