/*
 * Koin view-model definition that creates SettingsViewModelImpl from the UserInfoSource and
 * SettingsSource resolved in the scope.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

import app.user.SettingsSource;
import app.user.UserInfoSource;
import settings.viewmodel.SettingsViewModelImpl;

/**
 * Builds SettingsViewModelImpl, the settings sheet's view model, from the account reader and the
 * sign-out. StorageModule registers it as a factory.
 */
public final class SettingsDefinition extends Lambda implements Function2 {
    public static final SettingsDefinition INSTANCE = new SettingsDefinition(2);

    public SettingsDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the scope is cast and null-checked; a null second argument passes through without
        // error.
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // UserInfoSource is resolved first and SettingsSource second, both by class alone with no
        // qualifier; Koin throws if either has no definition.
        return new SettingsViewModelImpl(
                (UserInfoSource) scope.get(Reflection.getOrCreateKotlinClass(UserInfoSource.class), null, null),
                (SettingsSource) scope.get(Reflection.getOrCreateKotlinClass(SettingsSource.class), null, null));
    }
}
