/*
 * On a dialog button click, opens the system notification settings screen for this app's package.
 * The intent is launched through the launcher held by the fragment's notification settings
 * observer.
 */
package app.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.evronor.widget.presentation.view.home.HomeFragment;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

/** 通知設定への遷移 */
public final class HomeNotificationSettingsClickListener implements DialogInterface.OnClickListener {

    public final HomeFragment fragment;

    public HomeNotificationSettingsClickListener(HomeFragment hostIn) {
        super();
        fragment = hostIn;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeFragment.NotificationSettingsObserver value = (HomeFragment.NotificationSettingsObserver) fragment.getNotificationSettingsObserver();
        Object context = fragment.requireContext();
        value.getClass();
        // The action and extra strings are the values of Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // and Settings.EXTRA_APP_PACKAGE. The package name tells the system which app's settings
        // to show.
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", ((Context) context).getPackageName());
        Object localLauncher = value.launcher;
        // The observer's launcher must be registered before the click; otherwise Kotlin's
        // uninitialized-property exception is thrown. The button index is ignored, so every button
        // this listener is attached to opens settings.
        if (localLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcher");
            throw null;
        }
        ActivityResultLauncher value2 = (ActivityResultLauncher) localLauncher;
        value2.launch(intent);
    }
}
