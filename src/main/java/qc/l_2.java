package qc;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda under the short name that the Koin modules in Java and definitions extend.
 */
public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
