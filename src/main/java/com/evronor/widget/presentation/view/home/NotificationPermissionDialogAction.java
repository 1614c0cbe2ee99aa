/*
 * Kotlin zero-argument function bound to a HomeFragment; invoke builds and shows a Material alert
 * dialog, then returns Unit. It must run while the fragment is attached, because requireActivity
 * and requireContext throw IllegalStateException otherwise.
 */
package com.evronor.widget.presentation.view.home;

import androidx.core.app.ActivityCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;

import app.home.HomeNotificationSettingsClickListener;

import kotlin.jvm.internal.Lambda;

/**
 * Shows one of two dialogs about the notification permission, chosen by the
 * ActivityCompat.shouldShowRequestPermissionRationale check on POST_NOTIFICATIONS.
 */
public final class NotificationPermissionDialogAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {

    public final HomeFragment fragment;

    public NotificationPermissionDialogAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        HomeFragment homeFragment = fragment;
        // This branch shows a dialog that is not cancelable and has only an OK button with no
        // listener, so pressing it just dismisses the dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
            homeFragment.requireActivity(),
            "android.permission.POST_NOTIFICATIONS"
        )) {
            MaterialAlertDialogBuilder rationaleBuilder = new MaterialAlertDialogBuilder(homeFragment.requireContext());
            rationaleBuilder.setMessage("重要な通知を受け取るためには、通知の送信の許可が必要です");
            rationaleBuilder.setCancelable(false);
            rationaleBuilder.setPositiveButton(android.R.string.ok, null);
            rationaleBuilder.show();
        } else {
            // When no rationale is called for, the positive button hands the fragment to
            // HomeNotificationSettingsClickListener, and the negative button has no listener and
            // only closes the dialog. setCancelable(false) keeps back presses and outside touches
            // from dismissing either dialog.
            MaterialAlertDialogBuilder settingsBuilder = new MaterialAlertDialogBuilder(homeFragment.requireContext());
            settingsBuilder.setMessage("重要な通知を受け取るために、端末の[設定]>[アプリ]>[ARASHI Widget]からご自身で権限を許可していただく必要があります");
            settingsBuilder.setCancelable(false);
            HomeNotificationSettingsClickListener listener = new HomeNotificationSettingsClickListener(homeFragment);
            settingsBuilder.setPositiveButton("設定する", listener);
            settingsBuilder.setNegativeButton("設定しない", null);
            settingsBuilder.show();
        }
        return Unit.INSTANCE;
    }
}
