/*
 * Kotlin Function1 callback that, for every SettingsStatus it receives, asks the
 * SettingsBottomSheet's view model to reload the user info and returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import settings.viewmodel.SettingsViewModel;

import app.signin.SettingsStatus;

public final class UserInfoReloader extends Lambda implements Function1 {
    public final SettingsBottomSheet fragment;

    public UserInfoReloader(SettingsBottomSheet fragmentIn) {
        super(1);
        fragment = fragmentIn;
    }

    @Override
    public Object invoke(Object item) {
        // Any status change triggers loadUserInfo(). The status value itself is not inspected.
        SettingsStatus status = (SettingsStatus) item;
        // The view model is fetched from the fragment on every call rather than held here.
        SettingsViewModel value = (SettingsViewModel) fragment.getViewModel();
        value.loadUserInfo();
        return Unit.INSTANCE;
    }
}
