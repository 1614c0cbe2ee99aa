// Kotlin's kotlin.coroutines.Continuation under the name that the compiled continuations name.
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
