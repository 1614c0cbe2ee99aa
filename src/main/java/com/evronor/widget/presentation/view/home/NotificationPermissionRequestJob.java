package com.evronor.widget.presentation.view.home;

import android.os.Build;

import f.g_2;

import hf.a0_2;

import ic.e_2;
import ic.i_2;

import app.functions.p_2;

/**
 * Coroutine body that asks for POST_NOTIFICATIONS when it is not yet granted. It has no suspension
 * points, so one call to i runs it to the end.
 */
@e_2(c = "com.evronor.widget.presentation.view.home.HomeFragment$onViewCreated$2", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class NotificationPermissionRequestJob extends i_2 implements p_2 {

    public final HomeFragment fragment;

    public NotificationPermissionRequestJob(HomeFragment $fragment, gc.d_2<? super NotificationPermissionRequestJob> $completion) {
        super(2, (gc.d_2) $completion);
        this.fragment = $fragment;
    }

    @Override
    public final Object i(Object $result) {
        Object coroutine_suspended = hc.a_2.COROUTINE_SUSPENDED;
        cc.j.b($result);
        // The notification permission only has to be requested at runtime from API 33 on
        if (33 <= Build.VERSION.SDK_INT
            && i0.a_2.a(
                fragment.O(),
                "android.permission.POST_NOTIFICATIONS"
            ) != 0
        ) {
            HomeFragment.PostNotificationObserver observer = (HomeFragment.PostNotificationObserver) fragment.postNotificationObserverLazy.getValue();
            // The requested flag stops a second launch for the same observer.
            if (!observer.requested) {
                // The flag is set before the launcher check, so it stays true even when the branch
                // below throws.
                observer.requested = true;
                g_2 launcher = observer.launcher;
                // The launcher must be assigned before this runs; if it is null, this path throws.
                if (launcher != null) {
                    launcher.a("android.permission.POST_NOTIFICATIONS");
                } else {
                    qc.j.j("requestPermission");
                    throw null;
                }
            }
        }
        return cc.p_2.a;
    }

    @Override
    public final gc.d_2<cc.p_2> f(Object $receiver, gc.d_2<?> completion) {
        // Each run gets a fresh instance bound to the same fragment.
        return (gc.d_2<cc.p_2>) (gc.d_2) new NotificationPermissionRequestJob(
            fragment,
            (gc.d_2) completion
        );
    }

    @Override
    public final Object r(Object receiver, Object arg) {
        // Creates a fresh job and starts it with p_2.a as its initial result.
        return ((NotificationPermissionRequestJob) (Object) f((a0_2) receiver, (gc.d_2) arg)).i(cc.p_2.a);
    }
}
