/*
 * Pending request that expects only an acknowledgement. A response completes it with null when its
 * "ack" flag is true and fails it otherwise, including when the key is absent.
 */
package app.ipc;

import android.os.Bundle;

public final class OneWayRequest extends PendingRequest {
    public OneWayRequest(int requestId, int what, Bundle data) {
        super(requestId, what, data);
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new RequestException("Invalid response to one way request", null));
        }
    }
}
