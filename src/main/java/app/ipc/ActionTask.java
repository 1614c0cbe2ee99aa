/*
 * Runnable that carries one deferred action, chosen by an integer kind, over two untyped slots,
 * target and argument, whose real types depend on that kind. Callers build it with either
 * constructor and hand it to whatever executes it. run() casts both slots separately in each case,
 * so a kind paired with the wrong payload fails with ClassCastException only when it runs. The
 * cases cover timing out a messenger request, screen tracking and measurement updates, delivering
 * a task result to a success listener, and completing a task source from a Callable.
 */
package app.ipc;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.Callable;

import com.google.android.gms.common.internal.Preconditions;

import measurement.MeasurementComponent;
import measurement.MeasurementContext;
import measurement.PackageEventSink;
import measurement.ScreenEventSender;
import measurement.ScreenState;
import measurement.ScreenTracker;
import measurement.ScreenViewEvent;
import measurement.ServiceClient;
import measurement.ServiceConnectionHolder;

import tasks.CallbackHolder;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 6 have their own case, and every other value falls
     * to the Callable case.
     */
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * Both constructors fill the same three fields and differ only in parameter order, so the int
     * can come second or last.
     */
    public ActionTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public ActionTask(Object argument, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        boolean nameChanged;
        // The kind selects which types target and argument are and what is done with them.
        switch (this.kind) {
            case 0:
                MessengerClient messengerClient = (MessengerClient) this.target;
                int requestId = ((PendingRequest) this.argument).requestId;
                // Lookup, removal and failure happen under the client's monitor, so they do not
                // interleave with other code synchronized on it. If the id is no longer in the
                // map, the request was already removed and the timeout does nothing.
                synchronized (messengerClient) {
                    PendingRequest pendingRequest = (PendingRequest) messengerClient.pendingRequests.get(requestId);
                    if (pendingRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        messengerClient.pendingRequests.remove(requestId);
                        pendingRequest.fail(new RequestException("Timed out waiting for response", null));
                        // Checked only after the timed-out request has been removed, so the
                        // pending map no longer counts it.
                        messengerClient.stopIfIdle();
                    }
                }
                return;
            case 1:
                MeasurementComponent serviceClient = (ServiceClient) this.target;
                String screenName = (String) this.argument;
                ScreenState screenState = serviceClient.screenState();
                String previousName = screenState.screenName;
                // A change is reported only when an earlier name existed and differs. For example,
                // null to "home" stores the name silently, "home" to "home" is no change, and
                // "home" to "cart" calls onScreenNameChanged after "cart" is stored.
                if (previousName == null || previousName.equals(screenName)) {
                    nameChanged = false;
                } else {
                    nameChanged = true;
                }
                screenState.screenName = screenName;
                if (nameChanged) {
                    serviceClient.screenState().onScreenNameChanged();
                }
                return;
            case 2:
                ((ServiceClient) this.argument).setMeasurementEnabled((Boolean) this.target, true);
                return;
            case 3:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.argument;
                PackageEventSink packageEventSink = appMeasurementDynamiteService.d.packageEventSink;
                MeasurementContext.checkInitialized(packageEventSink);
                // A null enabled flag is passed as false rather than unboxed.
                packageEventSink.deliver((g1_2) this.target, appMeasurementDynamiteService.d.enabled != null && appMeasurementDynamiteService.d.enabled.booleanValue());
                return;
            case 4:
                ScreenTracker screenTracker = (ScreenTracker) this.argument;
                ScreenEventSender screenEventSender = screenTracker.eventSender;
                // Without a sender nothing is sent and markSent is not called. Only a warning is
                // logged.
                if (screenEventSender == null) {
                    screenTracker.logger().warning.log("Failed to send current screen to service");
                    return;
                }
                try {
                    // A null event still triggers a send, with time 0 and a null screen and class.
                    // In both branches markSent runs only if sendScreen did not throw.
                    if (((ScreenViewEvent) this.target) == null) {
                        screenEventSender.sendScreen(0, null, null, screenTracker.getContext().getPackageName());
                    } else {
                        Object obj = this.target;
                        screenEventSender.sendScreen(((ScreenViewEvent) obj).time, ((ScreenViewEvent) obj).screen, ((ScreenViewEvent) obj).clazz, screenTracker.getContext().getPackageName());
                    }
                    screenTracker.markSent();
                    return;
                } catch (RemoteException e) {
                    screenTracker.logger().warning.log(e, "Failed to send current screen to the service");
                    return;
                }
            case 5:
                // The holder itself is the monitor, so clearing connecting and installing the
                // sender form one step relative to other code synchronized on it. If the tracker
                // already reports a connection, the offered sender is not installed.
                synchronized (this.argument) {
                    ((ServiceConnectionHolder) this.argument).connecting = false;
                    if (!((ServiceConnectionHolder) this.argument).tracker.isConnected()) {
                        ((ServiceConnectionHolder) this.argument).tracker.logger().info.log("Connected to service");
                        ScreenTracker screenTracker2 = ((ServiceConnectionHolder) this.argument).tracker;
                        ScreenEventSender screenEventSender2 = (ScreenEventSender) this.target;
                        // Order: reset, install the sender, markSent, then refresh. checkNotNull
                        // runs after reset, so a null sender throws with the tracker already
                        // reset.
                        screenTracker2.reset();
                        Preconditions.checkNotNull(screenEventSender2);
                        screenTracker2.eventSender = screenEventSender2;
                        screenTracker2.markSent();
                        screenTracker2.refresh();
                    }
                }
                return;
            case 6:
                // The listener is read and invoked under the holder's lock. When it is null,
                // getResult is never called and the result is dropped.
                synchronized (((CallbackHolder) this.argument).lock) {
                    OnSuccessListener resultListener = (OnSuccessListener) ((CallbackHolder) this.argument).listener;
                    if (resultListener != null) {
                        resultListener.onSuccess(((Task) this.target).getResult());
                    }
                }
                return;
            default:
                // Checked exceptions from the Callable reach setException unchanged. Errors and
                // other Throwables are wrapped in a RuntimeException, so setException always
                // receives an Exception.
                TaskCompletionSource taskSource = (TaskCompletionSource) this.target;
                try {
                    taskSource.setResult(((Callable) this.argument).call());
                    return;
                } catch (Exception e2) {
                    taskSource.setException(e2);
                    return;
                } catch (Throwable th) {
                    taskSource.setException(new RuntimeException(th));
                    return;
                }
        }
    }
}
