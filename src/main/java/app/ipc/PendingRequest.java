package app.ipc;

import android.os.Bundle;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request sent to Google Play services over the messenger: what and requestId identify it, data is
 * its payload, and the task completes with the reply or fails.
 */
public abstract class PendingRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<Object> task = new TaskCompletionSource<>();

    public PendingRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public abstract boolean isOneWay();

    public abstract void handleResponse(Bundle bundle);

    public void complete(Object result) {
        task.setResult(result);
    }

    public void fail(RequestException exception) {
        task.setException(exception);
    }
}
