package app.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.evronor.widget.presentation.view.home.HomeFragment;

import f.g_2;

import kotlin.jvm.internal.Intrinsics;

/** 通知設定への遷移 */
public final class HomeNotificationSettingsClickListener implements DialogInterface.OnClickListener {

    public final HomeFragment fragment;

    public HomeNotificationSettingsClickListener(HomeFragment hostIn) {
        super();
        fragment = hostIn;
    }

    @Override
    public final void onClick(DialogInterface w, int i) {
        int default_val = HomeFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeFragment.NotificationSettingsObserver value = (HomeFragment.NotificationSettingsObserver) fragment.notificationSettingsObserver.getValue();
        Object context = fragment.O();
        value.getClass();
        // Opens the system notification settings screen for this app. The package name goes in the
        // extra that the screen reads to select the app.
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", ((Context) context).getPackageName());
        Object localLauncher = value.launcher;
        // The observer's launcher must be set before the dialog button is clicked, otherwise this
        // throws UninitializedPropertyAccessException.
        if (localLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcher");
            throw null;
        }
        g_2 value2 = (g_2) localLauncher;
        value2.a(intent);
    }
}
