/*
 * Registers eleven dependencies for widget settings, account state and daily photos, each with the
 * Singleton kind, the root qualifier and the INSTANCE of one definition class. For several entries
 * the registered type differs from the class the definition builds. WidgetRepository gets a
 * WallpaperRepository, UserInfoSource a UserInfoGetterImpl, NowProvider a NextCheckTimeCalculator,
 * RefreshTimerRegisterUseCase an AuthStateManager, PreviewUriResolver a
 * PreferenceLiveDailyPhotoLogic and SettingsSource a UserSignOutUseCaseImpl. The entries also
 * depend on one another: NowProvider needs UserInfoSource and TokenExpireStore, and
 * RefreshTimerRegisterUseCase needs NowProvider, TokenExpireStore and NextCheckingTimeStore.
 */
package app.widget.di;

import androidx.datastore.preferences.protobuf.h_2;

import auth.TokenExpireStore;

import java.util.HashSet;

import account.membership.NextCheckingTimeStore;
import account.membership.NowProvider;
import account.membership.RefreshTimerRegisterUseCase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import onboarding.OnboardFlagRepository;
import app.collect.b0_2;
import app.collect.c0_2;
import app.user.SettingsSource;
import app.user.UserInfoSource;
import app.widget.DailyPhotoLogic;
import app.widget.PreviewUriResolver;
import app.widget.WidgetRepository;
import app.widget.WidgetStateStore;

public final class SettingsModule extends qc.l_2 implements pc.l_2 {
    /**
     * Stateless and shared; arity 1 matches u's single module argument.
     */
    public static final SettingsModule INSTANCE = new SettingsModule(1);

    public SettingsModule(int arity) {
        super(arity);
    }

    @Override
    public final Object u(Object moduleObject) {
        wg.a_2 module = (wg.a_2) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        MyWidgetStoreDefinition myWidgetStoreDefinition = MyWidgetStoreDefinition.INSTANCE;
        sg.b_2 kind = sg.b_2.Singleton;
        yg.b_2 rootQualifier = zg.a_2.c;
        c0_2 reflection = b0_2.a;
        // MyWidgetStoreDefinition returns a WallpaperRepository over a PreferenceMyWidgetStore,
        // and this entry makes that wrapper the answer for WidgetRepository.
        wc.d_2 widgetRepositoryType = reflection.b(WidgetRepository.class);
        ug.c_2 widgetRepositoryFactory = h_2.i(new sg.a_2<>(rootQualifier, widgetRepositoryType, null, myWidgetStoreDefinition, kind), module, a1.a_2.W(widgetRepositoryType, null, rootQualifier), false);
        HashSet eagerFactories = module.b;
        boolean eager = module.a;
        // A module created at start keeps its factories for eager creation.
        if (eager) {
            eagerFactories.add(widgetRepositoryFactory);
        }
        // WidgetStateRepositoryDefinition returns a PreferenceWidgetStateRepository over its own
        // named preferences, served here as WidgetStateStore.
        WidgetStateRepositoryDefinition widgetStateDefinition = WidgetStateRepositoryDefinition.INSTANCE;
        wc.d_2 widgetStateType = reflection.b(WidgetStateStore.class);
        ug.c_2 widgetStateFactory = h_2.i(new sg.a_2<>(rootQualifier, widgetStateType, null, widgetStateDefinition, kind), module, a1.a_2.W(widgetStateType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(widgetStateFactory);
        }
        // BatteryStateUseCaseDefinition builds a UserInfoGetterImpl from AuthStateDao; this entry
        // binds it to UserInfoSource, which the NowProvider entry below depends on.
        BatteryStateUseCaseDefinition userInfoDefinition = BatteryStateUseCaseDefinition.INSTANCE;
        wc.d_2 userInfoType = reflection.b(UserInfoSource.class);
        ug.c_2 userInfoFactory = h_2.i(new sg.a_2<>(rootQualifier, userInfoType, null, userInfoDefinition, kind), module, a1.a_2.W(userInfoType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(userInfoFactory);
        }
        // WidgetUseCaseDefinition builds a NextCheckTimeCalculator from UserInfoSource,
        // DateTimeGetter and TokenExpireStore, and this entry serves it as NowProvider.
        WidgetUseCaseDefinition nowProviderDefinition = WidgetUseCaseDefinition.INSTANCE;
        wc.d_2 nowProviderType = reflection.b(NowProvider.class);
        ug.c_2 nowProviderFactory = h_2.i(new sg.a_2<>(rootQualifier, nowProviderType, null, nowProviderDefinition, kind), module, a1.a_2.W(nowProviderType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(nowProviderFactory);
        }
        // TokenExpireStore is served by a PreferenceRefreshTokenExpireStore; the NowProvider and
        // RefreshTimerRegisterUseCase definitions both resolve it.
        RefreshTokenStoreDefinition tokenExpireDefinition = RefreshTokenStoreDefinition.INSTANCE;
        wc.d_2 tokenExpireType = reflection.b(TokenExpireStore.class);
        ug.c_2 tokenExpireFactory = h_2.i(new sg.a_2<>(rootQualifier, tokenExpireType, null, tokenExpireDefinition, kind), module, a1.a_2.W(tokenExpireType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(tokenExpireFactory);
        }
        // OnboardFlagRepository is served by an OnboardFlagStore over the preferences named
        // PrefStoreKey.ShowOnboardFlagStore.
        ShowOnboardFlagStoreDefinition onboardFlagDefinition = ShowOnboardFlagStoreDefinition.INSTANCE;
        wc.d_2 onboardFlagType = reflection.b(OnboardFlagRepository.class);
        ug.c_2 onboardFlagFactory = h_2.i(new sg.a_2<>(rootQualifier, onboardFlagType, null, onboardFlagDefinition, kind), module, a1.a_2.W(onboardFlagType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(onboardFlagFactory);
        }
        // NextCheckingTimeStore is served by a PreferenceNextCheckingTimeStore; the SettingsSource
        // entry also reads its preferences name.
        NextCheckingTimeStoreDefinition nextCheckingDefinition = NextCheckingTimeStoreDefinition.INSTANCE;
        wc.d_2 nextCheckingType = reflection.b(NextCheckingTimeStore.class);
        ug.c_2 nextCheckingFactory = h_2.i(new sg.a_2<>(rootQualifier, nextCheckingType, null, nextCheckingDefinition, kind), module, a1.a_2.W(nextCheckingType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(nextCheckingFactory);
        }
        // AuthWidgetUseCaseDefinition builds an AuthStateManager from six resolved dependencies,
        // three of them registered in this module, and this entry binds it to
        // RefreshTimerRegisterUseCase.
        AuthWidgetUseCaseDefinition refreshTimerDefinition = AuthWidgetUseCaseDefinition.INSTANCE;
        wc.d_2 refreshTimerType = reflection.b(RefreshTimerRegisterUseCase.class);
        ug.c_2 refreshTimerFactory = h_2.i(new sg.a_2<>(rootQualifier, refreshTimerType, null, refreshTimerDefinition, kind), module, a1.a_2.W(refreshTimerType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(refreshTimerFactory);
        }
        // DailyPhotoLogicDefinition is registered for DailyPhotoLogic by the same steps as the
        // other entries.
        DailyPhotoLogicDefinition dailyPhotoDefinition = DailyPhotoLogicDefinition.INSTANCE;
        wc.d_2 dailyPhotoType = reflection.b(DailyPhotoLogic.class);
        ug.c_2 dailyPhotoFactory = h_2.i(new sg.a_2<>(rootQualifier, dailyPhotoType, null, dailyPhotoDefinition, kind), module, a1.a_2.W(dailyPhotoType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(dailyPhotoFactory);
        }
        // LiveDailyPhotoLogicDefinition builds a PreferenceLiveDailyPhotoLogic, and this entry
        // binds it to PreviewUriResolver.
        LiveDailyPhotoLogicDefinition previewUriDefinition = LiveDailyPhotoLogicDefinition.INSTANCE;
        wc.d_2 previewUriType = reflection.b(PreviewUriResolver.class);
        ug.c_2 previewUriFactory = h_2.i(new sg.a_2<>(rootQualifier, previewUriType, null, previewUriDefinition, kind), module, a1.a_2.W(previewUriType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(previewUriFactory);
        }
        // RefreshTokenExpireDefinition builds a UserSignOutUseCaseImpl over AuthStateDao and two
        // named preference bindings, and this entry serves it as SettingsSource.
        RefreshTokenExpireDefinition settingsDefinition = RefreshTokenExpireDefinition.INSTANCE;
        wc.d_2 settingsType = reflection.b(SettingsSource.class);
        ug.c_2 settingsFactory = h_2.i(new sg.a_2<>(rootQualifier, settingsType, null, settingsDefinition, kind), module, a1.a_2.W(settingsType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(settingsFactory);
        }
        // All eleven entries are in the module once u returns; the Unit result carries nothing.
        return Unit.INSTANCE;
    }
}
