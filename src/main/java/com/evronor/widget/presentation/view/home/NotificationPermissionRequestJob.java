/*
 * Runs as a coroutine body for a HomeFragment and requests POST_NOTIFICATIONS at most once for
 * each PostNotificationObserver. The observer's requested flag guards against a second launch, and
 * its launcher must already be set. create builds a fresh job holding the same fragment, and
 * invoke runs that job to the end before returning. Below API 33, or once the permission is
 * granted, nothing happens.
 */
package com.evronor.widget.presentation.view.home;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that asks for POST_NOTIFICATIONS when it is not yet granted. It has no suspension
 * points, so one call to invokeSuspend runs it to the end.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.evronor.widget.presentation.view.home.HomeFragment$onViewCreated$2", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class NotificationPermissionRequestJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final HomeFragment fragment;

    public NotificationPermissionRequestJob(HomeFragment fragment, Continuation<? super NotificationPermissionRequestJob> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure if the coroutine was resumed with a failed Result, before any
        // permission work starts.
        kotlin.ResultKt.throwOnFailure(result);
        // The notification permission only has to be requested at runtime from API 33 on
        if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT
            && ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                "android.permission.POST_NOTIFICATIONS"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Assumes getPostNotificationObserver returns a PostNotificationObserver; any other
            // type fails the cast with ClassCastException.
            HomeFragment.PostNotificationObserver observer = (HomeFragment.PostNotificationObserver) fragment.getPostNotificationObserver();
            // The flag is set before launch, so a later start of this job with the same observer
            // does nothing even while the permission is still missing.
            if (!observer.requested) {
                observer.requested = true;
                ActivityResultLauncher launcher = observer.launcher;
                // A null launcher means the requestPermission property was never set; the
                // Intrinsics helper throws UninitializedPropertyAccessException, so the throw null
                // after it is never reached.
                if (launcher != null) {
                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("requestPermission");
                    throw null;
                }
            }
        }
        // The same result whether or not a request was launched, since the body never suspends.
        return Unit.INSTANCE;
    }

    // The receiver is ignored; the new job shares only the fragment and takes the given
    // completion.
    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NotificationPermissionRequestJob(
            fragment,
            (Continuation) completion
        );
    }

    // Returns Unit, never COROUTINE_SUSPENDED, because invokeSuspend finishes in one pass.
    @Override
    public final Object invoke(CoroutineScope receiver, Continuation<? super Unit> arg) {
        // Creates a fresh job and starts it with Unit as its initial result.
        return ((NotificationPermissionRequestJob) (Object) create(receiver, arg)).invokeSuspend(Unit.INSTANCE);
    }
}
