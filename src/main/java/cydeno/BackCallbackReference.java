package cydeno;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Bound zero-argument reference; each call invokes hasEnabledCallbacks() on the stored receiver as an OnBackPressedDispatcher.
 */
public final class BackCallbackReference extends FunctionReferenceImpl implements Function0 {

    public BackCallbackReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((OnBackPressedDispatcher) receiver).hasEnabledCallbacks();
        return Unit.INSTANCE;
    }
}
