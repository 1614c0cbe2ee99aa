// AndroidX's androidx.lifecycle.MutableLiveData under the short name that the compiled continuations keep a holder in.
package androidx.lifecycle;

public abstract class c0_2<T> extends MutableLiveData<T> {
}
