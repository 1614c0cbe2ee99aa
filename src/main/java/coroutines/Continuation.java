// Kotlin's kotlin.coroutines.Continuation under the name that the continuations written in Java name.
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
