package com.evronor.widget.presentation.view.home;

import androidx.appcompat.app.AlertController;

import cc.p_2;

import app.home.HomeNotificationSettingsClickListener;

import app.collect.l_2;

/**
 * Shows one of two dialogs about the notification permission, chosen by the h0.a_2.d check on
 * POST_NOTIFICATIONS.
 */
public final class NotificationPermissionDialogAction extends l_2 implements pc.a_2 {

    public final HomeFragment fragment;

    public NotificationPermissionDialogAction(HomeFragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }

    @Override
    public final Object e() {
        HomeFragment homeFragment = fragment;
        // When the check is true, the dialog carries only a message. Otherwise it also gets two
        // labels: the first is paired with HomeNotificationSettingsClickListener, the second with
        // null.
        if (h0.a_2.d(
            homeFragment.N(),
            "android.permission.POST_NOTIFICATIONS"
        )) {
            u5.b_2 rationaleBuilder = new u5.b_2(homeFragment.O());
            AlertController.b_2 rationaleParams = rationaleBuilder.a;
            rationaleParams.f = "重要な通知を受け取るためには、通知の送信の許可が必要です";
            rationaleParams.k = false;
            rationaleBuilder.c(null);
            rationaleBuilder.b();
        } else {
            androidx.appcompat.app.b_2.a_2 settingsBuilder = new u5.b_2(homeFragment.O());
            AlertController.b_2 settingsParams = settingsBuilder.a;
            settingsParams.f = "重要な通知を受け取るために、端末の[設定]>[アプリ]>[ARASHI Widget]からご自身で権限を許可していただく必要があります";
            settingsParams.k = false;
            HomeNotificationSettingsClickListener listener = new HomeNotificationSettingsClickListener(homeFragment);
            settingsParams.g = "設定する";
            settingsParams.h = listener;
            settingsParams.i = "設定しない";
            settingsParams.j = null;
            settingsBuilder.b();
        }
        return p_2.a;
    }
}
