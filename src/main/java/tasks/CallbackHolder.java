package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The success-listener holder of Play services' tasks: the listener, read and called under lock.
 */
public class CallbackHolder<TResult> {
    public final Object lock = new Object();
    public OnSuccessListener<TResult> listener;

    public CallbackHolder(OnSuccessListener<TResult> listener) {
        this.listener = listener;
    }
}
