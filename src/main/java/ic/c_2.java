// Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl under the short name that the continuations written in Java extend.
package ic;

import kotlin.coroutines.Continuation;
import continuations.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    /** invokeSuspend under its short name. */
    public abstract Object i(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return i(result);
    }
}
