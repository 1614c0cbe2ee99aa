/*
 * Reacts to SettingsEvent values delivered in LiveEvent wrappers from the settings bottom sheet.
 * Sign-out sends the default widget broadcast and marks the shared UI state as signed out. OpenUri
 * shows the URI in a Custom Tab. OpenLicenses opens the open-source licenses screen with a
 * localized title. SignInRequested starts sign-in through the sheet's delegate and launcher. Null
 * content is ignored, and other events are only logged.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.Observer;

import widget.alarm.WidgetBroadcastKt;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.evronor.widget.R;

import app.event.LiveEvent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsEvent;

import app.signin.SettingsStatus;
import app.signin.SettingsUiState;
import app.signin.SignInOutLogicDelegate;

/**
 * 設定画面のイベント
 */
public final class SettingsEventObserver<T> implements Observer {

    public final SettingsBottomSheet fragment;

    public SettingsEventObserver(SettingsBottomSheet sheet) {
        super();
        fragment = sheet;
    }

    @Override
    public final void onChanged(Object event) {
        LiveEvent liveEvent = (LiveEvent) event;
        Intrinsics.checkNotNullParameter(liveEvent, "event");
        Object content = liveEvent.getContent();
        Object localContent = content;
        if (content != null) {
            SettingsEvent settingsEvent = (SettingsEvent) localContent;
            timber.log.Timber.Forest.d("view event : " + settingsEvent);
            if (settingsEvent instanceof SettingsEvent.SignOutRequested) {
                // The broadcast is sent before the shared state changes to SignedOut.
                WidgetBroadcastKt.sendDefaultEvent(fragment.requireContext());
                SettingsUiState value = (SettingsUiState) fragment.sharedViewModel.getValue();
                value.setSignInState(SettingsStatus.SignedOut.INSTANCE);
            } else if (settingsEvent instanceof SettingsEvent.OpenUri) {
                SettingsBottomSheet sheet = fragment;
                // Builds a default Custom Tabs intent and launches it by hand, setting the URI as
                // data and passing startAnimationBundle. Using the activity as context avoids the
                // FLAG_ACTIVITY_NEW_TASK that a non-activity context would need.
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                Context context = sheet.requireActivity();
                CustomTabsIntent intent = customTabsIntent;
                SettingsEvent.OpenUri openUri = (SettingsEvent.OpenUri) settingsEvent;
                Intent launchIntent = intent.intent;
                launchIntent.setData(openUri.uri);
                context.startActivity(launchIntent, intent.startAnimationBundle);
            } else if (Intrinsics.areEqual(settingsEvent, SettingsEvent.OpenLicenses.INSTANCE)) {
                SettingsBottomSheet sheet = fragment;
                // The title is a static setting, so it is set before startActivity for the
                // licenses screen opened next to use it.
                OssLicensesMenuActivity.setActivityTitle(sheet.requireContext().getResources().getString(R.string.settings_oss_license));
                sheet.startActivity(new Intent(sheet.requireActivity(), OssLicensesMenuActivity.class));
            } else if (Intrinsics.areEqual(settingsEvent, SettingsEvent.SignInRequested.INSTANCE)) {
                SettingsBottomSheet sheet = fragment;
                SignInOutLogicDelegate value2 = (SignInOutLogicDelegate) sheet.signInDelegate.getValue();
                ActivityResultLauncher signInLauncher = sheet.resultLauncher;
                // The sheet's result launcher must be assigned before this event; otherwise
                // Kotlin's uninitialized-property exception is thrown.
                if (signInLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signInLauncher");
                    throw null;
                }
                value2.launchSignIn(sheet, signInLauncher);
            }
        }
    }
}
