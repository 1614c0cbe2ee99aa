/*
 * Assembles the app's dependency modules in a static initializer and exposes them as one ordered
 * list. Each nested module lambda takes a fresh wg.a_2 holder, null-checks it, and passes it one
 * entry per class, pairing a type with a definition object and a kind of Factory or Singleton
 * under the root qualifier. The initializer runs DataModule, RepositoryModule, UseCaseModule and
 * StorageModule, and fills a fifth holder with the LaunchViewModel entry itself. It then runs
 * ServiceModule and appends that holder last. Only ServiceModule uses the Singleton kind, and only
 * it can also record entries in the holder's b set.
 */
package app.di2;

import java.util.List;
import java.util.HashSet;

import app.battery.detail.BatteryDetailViewModel;
import app.battery.detail.CardboardBoxDetail01ViewModelImpl;
import app.battery.detail.CardboardBoxViewModelImpl;
import com.evronor.widget.presentation.view.launch.LaunchViewModel;
import app.news.HomeViewModelImpl;
import app.news.MailRepository;
import app.news.MailViewModelImpl;
import app.news.HomeViewModel;
import app.news.SnsViewModel;
import app.photo.ui.CreateDalnoMexViewModelImpl;
import app.onboarding.OnboardingViewModelImpl;
import app.signin.SignInOutLogicDelegate;
import app.signin.SignInStateStoreViewModelImpl;
import app.signinerror.ErrorReporter;
import errors.SignInErrorHandler;
import widget.edit.StrategyViewModel;
import app.widget3.WidgetViewModelImpl;
import fan.detail.DetailViewModel;
import app.review.InAppReviewManager;
import widget.batteryedit.BatteryEditViewModelImpl;
import settings.viewmodel.SettingsViewModelImpl;
import com.evronor.widget.presentation.view.home.photo.SettingPhotoViewModelImpl;
import app.compat.CompatUtils;
import app.collect.b0_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppModules {
    // All dependency modules of the app, in registration order.
    public static final List ALL_MODULES;

    static {
        // Each module gets its own holder, built with false, and the module's singleton lambda is
        // invoked on it to fill it; the invoke result is Unit and is discarded.
        DataModule dataModule = DataModule.INSTANCE;
        wg.a_2 data = new wg.a_2(false);
        dataModule.invoke(data);
        RepositoryModule repositoryModule = RepositoryModule.INSTANCE;
        wg.a_2 repository = new wg.a_2(false);
        repositoryModule.invoke(repository);
        UseCaseModule useCaseModule = UseCaseModule.INSTANCE;
        wg.a_2 useCase = new wg.a_2(false);
        useCaseModule.invoke(useCase);
        StorageModule storageModule = StorageModule.INSTANCE;
        wg.a_2 storage = new wg.a_2(false);
        storageModule.invoke(storage);
        // LaunchViewModel's entry is written into this holder directly instead of through a module
        // lambda.
        wg.a_2 main = new wg.a_2(false);
        LaunchViewModelDefinition launchDefinition = LaunchViewModelDefinition.INSTANCE;
        yg.b_2 rootQualifier = zg.a_2.c;
        sg.b_2 factoryKind = sg.b_2.Factory;
        wc.d_2 mainType = b0_2.a.b(LaunchViewModel.class);
        // The bean carries the qualifier, the type, a null third argument, the definition that
        // creates the instance, and the Factory kind.
        sg.a_2 mainBean = new sg.a_2<>(rootQualifier, mainType, null, launchDefinition, factoryKind);
        // This goes through the static wg.a_2.b with the holder as first argument, whereas the
        // module lambdas call module.a with a trailing false.
        wg.a_2.b(main, a1.a_2.W(mainType, null, rootQualifier), new ug.a_2<>(mainBean));
        // The order matters: data and repository start the list, and each plus returns a new list
        // with one more element, giving [data, repository, useCase, storage, main].
        List list = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CompatUtils.listOf(new wg.a_2[]{data, repository}), useCase), storage), main);
        // ServiceModule runs only after the other five holders are already listed.
        ServiceModule serviceModule = ServiceModule.INSTANCE;
        wg.a_2 service = new wg.a_2(false);
        serviceModule.invoke(service);
        // The final plus appends the service holder, so ALL_MODULES holds six holders in order:
        // data, repository, useCase, storage, main, service.
        ALL_MODULES = CollectionsKt.plus(list, service);
    }

    /**
     * Registers HomeViewModel, MailViewModelImpl and SnsViewModel as factories under the root
     * qualifier.
     */
    public static final class DataModule extends Lambda implements Function1 {
        /**
         * This is a shared stateless instance; arity 1 matches the single holder argument of
         * Function1.invoke.
         */
        public static final DataModule INSTANCE = new DataModule(1);

        public DataModule(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object moduleObject) {
            // An argument that is not a wg.a_2 fails here with ClassCastException; a null passes
            // the cast and is rejected by the next check under the name $this$module.
            wg.a_2 module = (wg.a_2) moduleObject;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            HomeViewModelDefinition homeDefinition = HomeViewModelDefinition.INSTANCE;
            // The root qualifier and Factory kind are read once and reused for every entry of this
            // module.
            yg.b_2 rootQualifier = zg.a_2.c;
            sg.b_2 factoryKind = sg.b_2.Factory;
            wc.d_2 overviewType = b0_2.a.b(HomeViewModel.class);
            sg.a_2 overviewBean = new sg.a_2<>(rootQualifier, overviewType, null, homeDefinition, factoryKind);
            // The first argument is built from the same type, a null and the qualifier as the
            // bean, so each class gets its own entry. Every module.a call in this file passes
            // false last.
            module.a(a1.a_2.W(overviewType, null, rootQualifier), new ug.a_2<>(overviewBean), false);
            MailDefinition mailDefinition = MailDefinition.INSTANCE;
            wc.d_2 mailType = b0_2.a.b(MailViewModelImpl.class);
            sg.a_2 mailBean = new sg.a_2<>(rootQualifier, mailType, null, mailDefinition, factoryKind);
            module.a(a1.a_2.W(mailType, null, rootQualifier), new ug.a_2<>(mailBean), false);
            SnsViewModelDefinition snsDefinition = SnsViewModelDefinition.INSTANCE;
            wc.d_2 snsType = b0_2.a.b(SnsViewModel.class);
            sg.a_2 snsBean = new sg.a_2<>(rootQualifier, snsType, null, snsDefinition, factoryKind);
            module.a(a1.a_2.W(snsType, null, rootQualifier), new ug.a_2<>(snsBean), false);
            // Function1 must return an Object, so the lambda returns Unit.INSTANCE after all three
            // entries are passed.
            return Unit.INSTANCE;
        }
    }

    /**
     * Registers CardboardBoxViewModelImpl, CardboardBoxDetail01ViewModelImpl and
     * BatteryDetailViewModel as factories under the root qualifier.
     */
    public static final class RepositoryModule extends Lambda implements Function1 {
        public static final RepositoryModule INSTANCE = new RepositoryModule(1);

        public RepositoryModule(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object moduleObject) {
            wg.a_2 module = (wg.a_2) moduleObject;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            CardboardBoxViewModelDefinition cardboardDefinition = CardboardBoxViewModelDefinition.INSTANCE;
            yg.b_2 rootQualifier = zg.a_2.c;
            sg.b_2 factoryKind = sg.b_2.Factory;
            wc.d_2 cardboardType = b0_2.a.b(CardboardBoxViewModelImpl.class);
            sg.a_2 cardboardBean = new sg.a_2<>(rootQualifier, cardboardType, null, cardboardDefinition, factoryKind);
            // Each module.a call receives a fresh ug.a_2 wrapping its own bean, so no bean object
            // is shared between entries.
            module.a(a1.a_2.W(cardboardType, null, rootQualifier), new ug.a_2<>(cardboardBean), false);
            CardboardBoxDetailViewModelDefinition cardboardDetailDefinition = CardboardBoxDetailViewModelDefinition.INSTANCE;
            wc.d_2 cardboardDetailType = b0_2.a.b(CardboardBoxDetail01ViewModelImpl.class);
            sg.a_2 cardboardDetailBean = new sg.a_2<>(rootQualifier, cardboardDetailType, null, cardboardDetailDefinition, factoryKind);
            module.a(a1.a_2.W(cardboardDetailType, null, rootQualifier), new ug.a_2<>(cardboardDetailBean), false);
            BatteryDetailViewModelDefinition batteryDetailDefinition = BatteryDetailViewModelDefinition.INSTANCE;
            wc.d_2 batteryDetailType = b0_2.a.b(BatteryDetailViewModel.class);
            sg.a_2 batteryDetailBean = new sg.a_2<>(rootQualifier, batteryDetailType, null, batteryDetailDefinition, factoryKind);
            module.a(a1.a_2.W(batteryDetailType, null, rootQualifier), new ug.a_2<>(batteryDetailBean), false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Registers fan.detail's WidgetViewModelImpl, DetailViewModel, CreateDalnoMexViewModelImpl and
     * SettingPhotoViewModelImpl as factories under the root qualifier.
     */
    public static final class UseCaseModule extends Lambda implements Function1 {
        public static final UseCaseModule INSTANCE = new UseCaseModule(1);

        public UseCaseModule(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object moduleObject) {
            wg.a_2 module = (wg.a_2) moduleObject;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            FanWidgetViewModelDefinition fanWidgetDefinition = FanWidgetViewModelDefinition.INSTANCE;
            yg.b_2 rootQualifier = zg.a_2.c;
            sg.b_2 factoryKind = sg.b_2.Factory;
            // The name is fully qualified because this file imports
            // app.widget3.WidgetViewModelImpl under the same simple name; the two classes get
            // separate entries here and in StorageModule.
            wc.d_2 holderType = b0_2.a.b(fan.detail.WidgetViewModelImpl.class);
            sg.a_2 holderBean = new sg.a_2<>(rootQualifier, holderType, null, fanWidgetDefinition, factoryKind);
            module.a(a1.a_2.W(holderType, null, rootQualifier), new ug.a_2<>(holderBean), false);
            DetailViewModelDefinition detailDefinition = DetailViewModelDefinition.INSTANCE;
            // DetailViewModelDefinition, in this package, builds a new DetailViewModel from a
            // WidgetRepository resolved in the scope. Pairing it with DetailViewModel.class keeps
            // the declared type and the built object in step.
            wc.d_2 detailType = b0_2.a.b(DetailViewModel.class);
            sg.a_2 detailBean = new sg.a_2<>(rootQualifier, detailType, null, detailDefinition, factoryKind);
            module.a(a1.a_2.W(detailType, null, rootQualifier), new ug.a_2<>(detailBean), false);
            CreateDalnoMexViewModelDefinition createPhotoDefinition = CreateDalnoMexViewModelDefinition.INSTANCE;
            wc.d_2 createPhotoType = b0_2.a.b(CreateDalnoMexViewModelImpl.class);
            sg.a_2 createPhotoBean = new sg.a_2<>(rootQualifier, createPhotoType, null, createPhotoDefinition, factoryKind);
            module.a(a1.a_2.W(createPhotoType, null, rootQualifier), new ug.a_2<>(createPhotoBean), false);
            SettingPhotoViewModelDefinition settingPhotoDefinition = SettingPhotoViewModelDefinition.INSTANCE;
            wc.d_2 settingPhotoType = b0_2.a.b(SettingPhotoViewModelImpl.class);
            sg.a_2 settingPhotoBean = new sg.a_2<>(rootQualifier, settingPhotoType, null, settingPhotoDefinition, factoryKind);
            module.a(a1.a_2.W(settingPhotoType, null, rootQualifier), new ug.a_2<>(settingPhotoBean), false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Registers WidgetViewModelImpl, StrategyViewModel and OnboardingViewModelImpl as factories,
     * then the battery edit and settings view models.
     */
    public static final class StorageModule extends Lambda implements Function1 {
        public static final StorageModule INSTANCE = new StorageModule(1);

        public StorageModule(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object moduleObject) {
            wg.a_2 module = (wg.a_2) moduleObject;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            WidgetViewModelDefinition widgetDefinition = WidgetViewModelDefinition.INSTANCE;
            yg.b_2 rootQualifier = zg.a_2.c;
            sg.b_2 factoryKind = sg.b_2.Factory;
            // This WidgetViewModelImpl is the imported app.widget3 class, not the fan.detail one
            // registered in UseCaseModule.
            wc.d_2 widgetType = b0_2.a.b(WidgetViewModelImpl.class);
            sg.a_2 widgetBean = new sg.a_2<>(rootQualifier, widgetType, null, widgetDefinition, factoryKind);
            module.a(a1.a_2.W(widgetType, null, rootQualifier), new ug.a_2<>(widgetBean), false);
            StrategyViewModelDefinition strategyDefinition = StrategyViewModelDefinition.INSTANCE;
            wc.d_2 widgetEditType = b0_2.a.b(StrategyViewModel.class);
            sg.a_2 widgetEditBean = new sg.a_2<>(rootQualifier, widgetEditType, null, strategyDefinition, factoryKind);
            module.a(a1.a_2.W(widgetEditType, null, rootQualifier), new ug.a_2<>(widgetEditBean), false);
            OnboardingViewModelDefinition onboardingDefinition = OnboardingViewModelDefinition.INSTANCE;
            wc.d_2 showType = b0_2.a.b(OnboardingViewModelImpl.class);
            sg.a_2 showBean = new sg.a_2<>(rootQualifier, showType, null, onboardingDefinition, factoryKind);
            module.a(a1.a_2.W(showType, null, rootQualifier), new ug.a_2<>(showBean), false);
            // The battery edit screen's view model.
            BatteryEditDefinition batteryEditDefinition = BatteryEditDefinition.INSTANCE;
            // The battery edit and settings entries use the same qualifier and Factory kind as the
            // first three, so all five entries of this module are factories.
            wc.d_2 batteryEditType = b0_2.a.b(BatteryEditViewModelImpl.class);
            sg.a_2 batteryEditBean = new sg.a_2<>(rootQualifier, batteryEditType, null, batteryEditDefinition, factoryKind);
            module.a(a1.a_2.W(batteryEditType, null, rootQualifier), new ug.a_2<>(batteryEditBean), false);
            // The settings sheet's view model.
            wc.d_2 settingsType = b0_2.a.b(SettingsViewModelImpl.class);
            // SettingsDefinition.INSTANCE is passed inline rather than through a local, with the
            // same qualifier and Factory kind as the entries above.
            sg.a_2 settingsBean = new sg.a_2<>(rootQualifier, settingsType, null, SettingsDefinition.INSTANCE, factoryKind);
            module.a(a1.a_2.W(settingsType, null, rootQualifier), new ug.a_2<>(settingsBean), false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Registers five service classes with the Singleton kind and two view models with the Factory
     * kind. The object returned for each singleton is added to module.b when module.a is true.
     */
    public static final class ServiceModule extends Lambda implements Function1 {
        public static final ServiceModule INSTANCE = new ServiceModule(1);

        public ServiceModule(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object moduleObject) {
            wg.a_2 module = (wg.a_2) moduleObject;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            MailFetcherDefinition mailFetcherDefinition = MailFetcherDefinition.INSTANCE;
            // The Singleton kind covers the five service entries; factoryKind is read later for
            // the two view-model entries.
            sg.b_2 singletonKind = sg.b_2.Singleton;
            yg.b_2 rootQualifier = zg.a_2.c;
            wc.d_2 mailFetcherType = b0_2.a.b(MailRepository.class);
            // Singleton entries go through h_2.i, which receives the bean, the module itself, an
            // argument built from the same type and qualifier, and false, and returns an ug.c_2
            // object.
            ug.c_2 mailFetcherFactory = androidx.datastore.preferences.protobuf.h_2.i(new sg.a_2<>(rootQualifier,
                    mailFetcherType, null, mailFetcherDefinition, singletonKind), module,
                    a1.a_2.W(mailFetcherType, null, rootQualifier), false);
            // Both values are read once from the holder and reused for every singleton below.
            HashSet startInstances = module.b;
            boolean createAtStart = module.a;
            if (createAtStart) {
                // module.b is a HashSet, so adding an object already present leaves the set
                // unchanged.
                startInstances.add(mailFetcherFactory);
            }
            // The Factory entries go through module.a, as in the other modules, and are never
            // added to module.b.
            HomeViewModelImplDefinition homeImplDefinition = HomeViewModelImplDefinition.INSTANCE;
            sg.b_2 factoryKind = sg.b_2.Factory;
            // HomeViewModelImpl is a separate class from the HomeViewModel registered in
            // DataModule, so the two entries are built from different types.
            wc.d_2 homeType = b0_2.a.b(HomeViewModelImpl.class);
            sg.a_2 homeBean = new sg.a_2<>(rootQualifier, homeType, null, homeImplDefinition, factoryKind);
            module.a(a1.a_2.W(homeType, null, rootQualifier), new ug.a_2<>(homeBean), false);
            SignInStateStoreViewModelDefinition signInStateDefinition = SignInStateStoreViewModelDefinition.INSTANCE;
            wc.d_2 signInStateType = b0_2.a.b(SignInStateStoreViewModelImpl.class);
            sg.a_2 signInStateBean = new sg.a_2<>(rootQualifier, signInStateType, null, signInStateDefinition, factoryKind);
            module.a(a1.a_2.W(signInStateType, null, rootQualifier), new ug.a_2<>(signInStateBean), false);
            SignInOutLogicDelegateDefinition signInOutDefinition = SignInOutLogicDelegateDefinition.INSTANCE;
            wc.d_2 signInOutType = b0_2.a.b(SignInOutLogicDelegate.class);
            ug.c_2 signInOutFactory = androidx.datastore.preferences.protobuf.h_2.i(new sg.a_2<>(rootQualifier,
                    signInOutType, null, signInOutDefinition, singletonKind), module,
                    a1.a_2.W(signInOutType, null, rootQualifier), false);
            // The same flag read once above guards each singleton, so either all five are added to
            // module.b or none are.
            if (createAtStart) {
                startInstances.add(signInOutFactory);
            }
            SignInErrorHandlerDefinition errorHandlerDefinition = SignInErrorHandlerDefinition.INSTANCE;
            wc.d_2 errorHandlerType = b0_2.a.b(SignInErrorHandler.class);
            ug.c_2 errorHandlerFactory = androidx.datastore.preferences.protobuf.h_2.i(new sg.a_2<>(rootQualifier,
                    errorHandlerType, null, errorHandlerDefinition, singletonKind), module,
                    a1.a_2.W(errorHandlerType, null, rootQualifier), false);
            if (createAtStart) {
                startInstances.add(errorHandlerFactory);
            }
            SignInErrorReporterDefinition errorReporterDefinition = SignInErrorReporterDefinition.INSTANCE;
            wc.d_2 errorReporterType = b0_2.a.b(ErrorReporter.class);
            ug.c_2 errorReporterFactory = androidx.datastore.preferences.protobuf.h_2.i(new sg.a_2<>(rootQualifier,
                    errorReporterType, null, errorReporterDefinition, singletonKind), module,
                    a1.a_2.W(errorReporterType, null, rootQualifier), false);
            if (createAtStart) {
                startInstances.add(errorReporterFactory);
            }
            // The in-app review prompt of the home tab.
            wc.d_2 reviewType = b0_2.a.b(InAppReviewManager.class);
            ug.c_2 reviewFactory = androidx.datastore.preferences.protobuf.h_2.i(new sg.a_2<>(rootQualifier,
                    reviewType, null, InAppReviewDefinition.INSTANCE, singletonKind), module,
                    a1.a_2.W(reviewType, null, rootQualifier), false);
            if (createAtStart) {
                startInstances.add(reviewFactory);
            }
            // Returns Unit.INSTANCE once all seven entries have been passed to the holder.
            return Unit.INSTANCE;
        }
    }
}
