package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Play services' Task under the short name that the copies use.
 */
public abstract class ResultPacket<TResult> extends Task<TResult> {
}
