package app.home;

import android.content.Context;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.Observer;

import widget.alarm.WidgetBroadcastKt;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.evronor.widget.R;

import events.LiveEvent;

import f.c_2;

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
        // Null content is ignored. Every other event is logged before dispatch.
        if (content != null) {
            SettingsEvent settingsEvent = (SettingsEvent) localContent;
            fh.a_2.a.a("view event : " + settingsEvent);
            if (settingsEvent instanceof SettingsEvent.SignOutRequested) {
                // The default widget event is sent before the shared status changes to SignedOut.
                WidgetBroadcastKt.sendDefaultEvent(fragment.O());
                SettingsUiState value = (SettingsUiState) fragment.sharedViewModel.getValue();
                value.updateStatus(SettingsStatus.SignedOut.INSTANCE);
            } else if (settingsEvent instanceof SettingsEvent.OpenUri) {
                SettingsBottomSheet sheet = fragment;
                // The Custom Tab is started directly from its intent, with the URI set as data and
                // the builder's start animation bundle.
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                Context context = sheet.N();
                CustomTabsIntent intent = customTabsIntent;
                SettingsEvent.OpenUri openUri = (SettingsEvent.OpenUri) settingsEvent;
                Intent launchIntent = intent.intent;
                launchIntent.setData(openUri.uri);
                Object classInit = i0.a_2.a;
                context.startActivity(launchIntent, intent.startAnimationBundle);
            } else if (Intrinsics.areEqual(settingsEvent, SettingsEvent.OpenLicenses.INSTANCE)) {
                SettingsBottomSheet sheet = fragment;
                OssLicensesMenuActivity.E = sheet.O().getResources().getString(R.string.settings_oss_license);
                sheet.T(new Intent(sheet.N(), OssLicensesMenuActivity.class));
            } else if (Intrinsics.areEqual(settingsEvent, SettingsEvent.SignInRequested.INSTANCE)) {
                int default_code = SettingsBottomSheet.INITIAL_STATE;
                SettingsBottomSheet sheet = fragment;
                SignInOutLogicDelegate value2 = (SignInOutLogicDelegate) sheet.launcherFactory.getValue();
                c_2 signInLauncher = sheet.resultLauncher;
                // The sign-in launcher must be set before SignInRequested arrives, otherwise this
                // throws.
                if (signInLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signInLauncher");
                    throw null;
                }
                value2.launchSignIn(sheet, signInLauncher);
            }
        }
    }
}
