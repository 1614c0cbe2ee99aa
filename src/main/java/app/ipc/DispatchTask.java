/*
 * Runnable that performs one of six deferred actions on a single target object, selected by kind.
 * The actions are failing a messenger client still in its binding state, unbinding a connection,
 * delivering an error code to a service callback, advancing a timed state, detaching a screen
 * tracker's sender, and force-releasing a wake lock on timeout.
 */
package app.ipc;

import android.util.Log;

import connection.ClientConnection;
import connection.RequestSender;
import connection.ServiceCallback;
import connection.ServiceHost;

import errors.ErrorCode;

import measurement.ScreenTracker;
import measurement.ServiceConnectionHolder;
import measurement.TimedState;

import wakelock.WakeLockHolder;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The kind selects which type the target is and what is done with it.
        switch (this.kind) {
            case 0:
                MessengerClient messengerClient = (MessengerClient) this.target;
                synchronized (messengerClient) {
                    // The client is failed only if its state is still 1 when this runs, so a
                    // client whose state changed in the meantime is left alone.
                    if (messengerClient.state == 1) {
                        messengerClient.fail("Timed out while binding", 1);
                    }
                }
                return;
            case 1:
                ((ClientConnection) this.target).unbind();
                return;
            case 2:
                ServiceCallback serviceCallback = ((ServiceHost) this.target).callback;
                ErrorCode backingStoreException = new ErrorCode(4);
                ((RequestSender) serviceCallback).deliver(backingStoreException);
                return;
            case 3:
                TimedState timedState = (TimedState) this.target;
                // Copies next into current. next itself is not cleared.
                timedState.current = timedState.next;
                return;
            case 4:
                ScreenTracker screenTracker = ((ServiceConnectionHolder) this.target).tracker;
                // The sender is cleared before refresh, so the refresh sees a tracker with no
                // sender.
                screenTracker.eventSender = null;
                screenTracker.refresh();
                return;
            default:
                WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
                synchronized (wakeLockHolder.lock) {
                    // Nothing happens if the lock is already free. If one release leaves it still
                    // held, count is set to 1 and forceRelease is called. String.valueOf turns a
                    // null tag into "null".
                    if (wakeLockHolder.isHeld()) {
                        String valueOf = String.valueOf(wakeLockHolder.tag);
                        Log.e("WakeLock", valueOf.length() != 0 ? valueOf.concat(" ** IS FORCE-RELEASED ON TIMEOUT **") : new String(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLockHolder.release();
                        if (wakeLockHolder.isHeld()) {
                            wakeLockHolder.count = 1;
                            wakeLockHolder.forceRelease();
                        }
                    }
                }
                return;
        }
    }
}
