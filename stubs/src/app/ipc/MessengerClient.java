// Stand-in for the messenger connection of Play services' cloud messaging, not the real library.
package app.ipc;

import android.util.SparseArray;

/**
 * Keeps the requests waiting for a reply by id. state: 0 idle, 1 binding, 2 bound, 3 unbinding,
 * 4 failed.
 */
public class MessengerClient {
    public int state;
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();

    public synchronized void fail(String message, int errorCode) {
        state = 4;
        for (int i = 0; i < pendingRequests.size(); i++) {
            pendingRequests.valueAt(i).fail(new RequestException(message, null));
        }
        pendingRequests.clear();
    }

    public synchronized void stopIfIdle() {
        if (state == 2 && pendingRequests.size() == 0) {
            state = 3;
        }
    }
}
