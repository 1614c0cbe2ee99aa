// Kotlin's kotlin.coroutines.Continuation under the short name that the continuations written in Java name.
package gc;

public interface d_2<T> extends coroutines.Continuation<T> {
}
