// Stand-in for a Play services service callback that takes an error, not the real library.
package connection;

import errors.ErrorCode;

public interface RequestSender extends ServiceCallback {
    void deliver(ErrorCode error);
}
