package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Play services' OnSuccessListener under the short name that the copies use: onResult is onSuccess.
 */
public interface ResultListener<TResult> extends OnSuccessListener<TResult> {
    default void onResult(TResult result) {
        onSuccess(result);
    }
}
