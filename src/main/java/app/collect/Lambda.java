package app.collect;

/**
 * Kotlin's Lambda under the name that the compiled classes extend.
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
