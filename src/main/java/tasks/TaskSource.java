package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Play services' TaskCompletionSource under the short name that the copies use.
 */
public class TaskSource<TResult> extends TaskCompletionSource<TResult> {
}
