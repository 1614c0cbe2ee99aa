package app.di2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import java.util.ArrayList;
import java.util.Collection;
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
import com.evronor.widget.presentation.view.home.photo.SettingPhotoViewModelImpl;

/**
 * Collects the app's modules into one list during class initialization. Every module below is
 * filled before the list is built.
 */
public final class AppModules {
    // All dependency modules of the app, in registration order.
    public static final ArrayList ALL_MODULES;

    static {
        // Each module object fills a freshly made module. ServiceModule reads module.a to decide
        // whether its singletons join module.b.
        DataModule dataModule = DataModule.INSTANCE;
        Module data = new Module(false);
        dataModule.invoke(data);
        RepositoryModule repositoryModule = RepositoryModule.INSTANCE;
        Module repository = new Module(false);
        repositoryModule.invoke(repository);
        UseCaseModule useCaseModule = UseCaseModule.INSTANCE;
        Module useCase = new Module(false);
        useCaseModule.invoke(useCase);
        StorageModule storageModule = StorageModule.INSTANCE;
        Module storage = new Module(false);
        storageModule.invoke(storage);
        // The main module is filled inline rather than through a nested module object. It holds a
        // single factory entry for MainViewModel.
        Module main = new Module(false);
        MainViewModelDefinition mainDefinition = MainViewModelDefinition.INSTANCE;
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        // The key is built from the type, no name and the root qualifier, the same shape used in
        // every module here.
        KClass mainType = Reflection.getOrCreateKotlinClass(LaunchViewModel.class);
        BeanDefinition mainBean = new BeanDefinition<>(rootQualifier, mainType, null, mainDefinition, factoryKind, CollectionsKt.emptyList());
        main.saveMapping(BeanDefinitionKt.indexKey(mainType, null, rootQualifier), new FactoryInstanceFactory<>(mainBean));
        Unit unit = Unit.INSTANCE;
        // Chained to give data, repository, useCase, storage, main. Reordering these calls changes
        // the order consumers see.
        ArrayList list = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus((Collection) CollectionsKt.listOf(new Module[]{data, repository}), useCase), storage), main);
        ServiceModule serviceModule = ServiceModule.INSTANCE;
        Module service = new Module(false);
        serviceModule.invoke(service);
        // service is filled after the list is built and appended last, so it always ends the list.
        ALL_MODULES = (ArrayList) CollectionsKt.plus(list, service);
    }

    /**
     * Registers OverviewViewModel, MailViewModelImpl and SnsViewModel as factories under the root
     * qualifier.
     */
    public static final class DataModule extends Lambda implements Function1 {
        public static final DataModule INSTANCE = new DataModule(1);

        public DataModule(int i) {
            super(i);
        }

        @Override
        public final Object invoke(Object obj) {
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            OverviewDefinition overviewDefinition = OverviewDefinition.INSTANCE;
            // Every entry in DataModule, RepositoryModule, UseCaseModule and StorageModule uses
            // the root qualifier and Factory kind. The only Singleton entries are in
            // ServiceModule.
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind factoryKind = Kind.Factory;
            KClass overviewType = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
            BeanDefinition overviewBean = new BeanDefinition<>(rootQualifier, overviewType, null, overviewDefinition, factoryKind, CollectionsKt.emptyList());
            // The type in the key and the type in the bean must match. Otherwise lookups by that
            // class reach a definition built for another class.
            module.saveMapping(BeanDefinitionKt.indexKey(overviewType, null, rootQualifier), new FactoryInstanceFactory<>(overviewBean));
            MailDefinition mailDefinition = MailDefinition.INSTANCE;
            KClass mailType = Reflection.getOrCreateKotlinClass(MailViewModelImpl.class);
            BeanDefinition mailBean = new BeanDefinition<>(rootQualifier, mailType, null, mailDefinition, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(mailType, null, rootQualifier), new FactoryInstanceFactory<>(mailBean));
            SnsViewModelDefinition snsDefinition = SnsViewModelDefinition.INSTANCE;
            KClass snsType = Reflection.getOrCreateKotlinClass(SnsViewModel.class);
            BeanDefinition snsBean = new BeanDefinition<>(rootQualifier, snsType, null, snsDefinition, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(snsType, null, rootQualifier), new FactoryInstanceFactory<>(snsBean));
            return Unit.INSTANCE;
        }
    }

    /**
     * The definition class names do not name what they build; these calls are the pairing.
     * ProfileViewModelDefinition builds CardboardBoxViewModelImpl. SearchViewModelDefinition
     * builds CardboardBoxDetail01ViewModelImpl. FeedViewModelDefinition builds
     * BatteryDetailViewModel.
     */
    public static final class RepositoryModule extends Lambda implements Function1 {
        public static final RepositoryModule INSTANCE = new RepositoryModule(1);

        public RepositoryModule(int i) {
            super(i);
        }

        @Override
        public final Object invoke(Object obj) {
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            ProfileViewModelDefinition profileDefinition = ProfileViewModelDefinition.INSTANCE;
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind factoryKind = Kind.Factory;
            KClass cardboardType = Reflection.getOrCreateKotlinClass(CardboardBoxViewModelImpl.class);
            BeanDefinition cardboardBean = new BeanDefinition<>(rootQualifier, cardboardType, null, profileDefinition, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(cardboardType, null, rootQualifier), new FactoryInstanceFactory<>(cardboardBean));
            SearchViewModelDefinition searchDefinition = SearchViewModelDefinition.INSTANCE;
            KClass cardboardDetailType = Reflection.getOrCreateKotlinClass(CardboardBoxDetail01ViewModelImpl.class);
            BeanDefinition cardboardDetailBean = new BeanDefinition<>(rootQualifier, cardboardDetailType, null, searchDefinition, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(cardboardDetailType, null, rootQualifier), new FactoryInstanceFactory<>(cardboardDetailBean));
            FeedViewModelDefinition feedDefinition = FeedViewModelDefinition.INSTANCE;
            KClass batteryDetailType = Reflection.getOrCreateKotlinClass(BatteryDetailViewModel.class);
            BeanDefinition batteryDetailBean = new BeanDefinition<>(rootQualifier, batteryDetailType, null, feedDefinition, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(batteryDetailType, null, rootQualifier), new FactoryInstanceFactory<>(batteryDetailBean));
            return Unit.INSTANCE;
        }
    }

    /**
     * Pairings: ListViewModelDefinition builds WidgetRepositoryHolder. DetailViewModelDefinition
     * builds DetailViewModel. ThumbnailViewModelDefinition builds CreateDalnoMexViewModelImpl.
     * PhotoViewModelDefinition builds SettingPhotoViewModelImpl.
     */
    public static final class UseCaseModule extends Lambda implements Function1 {
        public static final UseCaseModule INSTANCE = new UseCaseModule(1);

        public UseCaseModule(int i) {
            super(i);
        }

        @Override
        public final Object invoke(Object obj) {
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            ListViewModelDefinition listDefinition = ListViewModelDefinition.INSTANCE;
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind factoryKind = Kind.Factory;
            KClass holderType = Reflection.getOrCreateKotlinClass(fan.detail.WidgetViewModelImpl.class);
            BeanDefinition holderBean = new BeanDefinition<>(rootQualifier, holderType, null, listDefinition, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(holderType, null, rootQualifier), new FactoryInstanceFactory<>(holderBean));
            DetailViewModelDefinition detailDefinition = DetailViewModelDefinition.INSTANCE;
            KClass detailType = Reflection.getOrCreateKotlinClass(DetailViewModel.class);
            BeanDefinition detailBean = new BeanDefinition<>(rootQualifier, detailType, null, detailDefinition, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(detailType, null, rootQualifier), new FactoryInstanceFactory<>(detailBean));
            ThumbnailViewModelDefinition thumbnailDefinition = ThumbnailViewModelDefinition.INSTANCE;
            KClass createPhotoType = Reflection.getOrCreateKotlinClass(CreateDalnoMexViewModelImpl.class);
            BeanDefinition createPhotoBean = new BeanDefinition<>(rootQualifier, createPhotoType, null, thumbnailDefinition, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(createPhotoType, null, rootQualifier), new FactoryInstanceFactory<>(createPhotoBean));
            PhotoViewModelDefinition photoDefinition = PhotoViewModelDefinition.INSTANCE;
            KClass settingPhotoType = Reflection.getOrCreateKotlinClass(SettingPhotoViewModelImpl.class);
            BeanDefinition settingPhotoBean = new BeanDefinition<>(rootQualifier, settingPhotoType, null, photoDefinition, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(settingPhotoType, null, rootQualifier), new FactoryInstanceFactory<>(settingPhotoBean));
            return Unit.INSTANCE;
        }
    }

    /**
     * Registers WidgetViewModelImpl, WidgetEditViewModel and ShowViewModel as factories.
     * ShowFragment.INSTANCE serves as the definition for ShowViewModel.
     */
    public static final class StorageModule extends Lambda implements Function1 {
        public static final StorageModule INSTANCE = new StorageModule(1);

        public StorageModule(int i) {
            super(i);
        }

        @Override
        public final Object invoke(Object obj) {
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            WidgetViewModelDefinition widgetDefinition = WidgetViewModelDefinition.INSTANCE;
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind factoryKind = Kind.Factory;
            KClass widgetType = Reflection.getOrCreateKotlinClass(WidgetViewModelImpl.class);
            BeanDefinition widgetBean = new BeanDefinition<>(rootQualifier, widgetType, null, widgetDefinition, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(widgetType, null, rootQualifier), new FactoryInstanceFactory<>(widgetBean));
            WidgetEditDefinition widgetEditDefinition = WidgetEditDefinition.INSTANCE;
            KClass widgetEditType = Reflection.getOrCreateKotlinClass(StrategyViewModel.class);
            BeanDefinition widgetEditBean = new BeanDefinition<>(rootQualifier, widgetEditType, null, widgetEditDefinition, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(widgetEditType, null, rootQualifier), new FactoryInstanceFactory<>(widgetEditBean));
            ShowFragment showFragment = ShowFragment.INSTANCE;
            KClass showType = Reflection.getOrCreateKotlinClass(OnboardingViewModelImpl.class);
            BeanDefinition showBean = new BeanDefinition<>(rootQualifier, showType, null, showFragment, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(showType, null, rootQualifier), new FactoryInstanceFactory<>(showBean));
            return Unit.INSTANCE;
        }
    }

    /**
     * Mixes kinds. MailFetcher, SignInOutLogicDelegate, SignInErrorHandler and ErrorReporter are
     * singletons, while HomeViewModelImpl and SignInStateStoreViewModelImpl are factories.
     */
    public static final class ServiceModule extends Lambda implements Function1 {
        public static final ServiceModule INSTANCE = new ServiceModule(1);

        public ServiceModule(int i) {
            super(i);
        }

        @Override
        public final Object invoke(Object obj) {
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            SessionDefinition sessionDefinition = SessionDefinition.INSTANCE;
            Kind singletonKind = Kind.Singleton;
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            KClass mailFetcherType = Reflection.getOrCreateKotlinClass(MailRepository.class);
            // The returned factory is kept so it can be added to module.b below. The factory
            // entries further down discard theirs.
            SingleInstanceFactory mailFetcherFactory = androidx.datastore.preferences.protobuf.h_2.i(new BeanDefinition<>(rootQualifier,
                    mailFetcherType, null, sessionDefinition, singletonKind, CollectionsKt.emptyList()), module,
                    BeanDefinitionKt.indexKey(mailFetcherType, null, rootQualifier), false);
            HashSet startInstances = module.getEagerInstances();
            // module.a is read once and reused for all four singletons. When it is false, none of
            // them is added to module.b.
            boolean createAtStart = module.get_createdAtStart();
            if (createAtStart) {
                startInstances.add(mailFetcherFactory);
            }
            StatsDefinition statsDefinition = StatsDefinition.INSTANCE;
            Kind factoryKind = Kind.Factory;
            KClass homeType = Reflection.getOrCreateKotlinClass(HomeViewModelImpl.class);
            BeanDefinition homeBean = new BeanDefinition<>(rootQualifier, homeType, null, statsDefinition, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(homeType, null, rootQualifier), new FactoryInstanceFactory<>(homeBean));
            ProfileDataDefinition profileDataDefinition = ProfileDataDefinition.INSTANCE;
            KClass signInStateType = Reflection.getOrCreateKotlinClass(SignInStateStoreViewModelImpl.class);
            BeanDefinition signInStateBean = new BeanDefinition<>(rootQualifier, signInStateType, null, profileDataDefinition, factoryKind, CollectionsKt.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(signInStateType, null, rootQualifier), new FactoryInstanceFactory<>(signInStateBean));
            AuthDefinition authDefinition = AuthDefinition.INSTANCE;
            KClass signInOutType = Reflection.getOrCreateKotlinClass(SignInOutLogicDelegate.class);
            // Keyed by the SignInOutLogicDelegate interface, so lookups must ask for that type,
            // not the implementation class.
            SingleInstanceFactory signInOutFactory = androidx.datastore.preferences.protobuf.h_2.i(new BeanDefinition<>(rootQualifier,
                    signInOutType, null, authDefinition, singletonKind, CollectionsKt.emptyList()), module,
                    BeanDefinitionKt.indexKey(signInOutType, null, rootQualifier), false);
            if (createAtStart) {
                startInstances.add(signInOutFactory);
            }
            CacheDefinition cacheDefinition = CacheDefinition.INSTANCE;
            KClass errorHandlerType = Reflection.getOrCreateKotlinClass(SignInErrorHandler.class);
            SingleInstanceFactory errorHandlerFactory = androidx.datastore.preferences.protobuf.h_2.i(new BeanDefinition<>(rootQualifier,
                    errorHandlerType, null, cacheDefinition, singletonKind, CollectionsKt.emptyList()), module,
                    BeanDefinitionKt.indexKey(errorHandlerType, null, rootQualifier), false);
            if (createAtStart) {
                startInstances.add(errorHandlerFactory);
            }
            PreferencesDefinition preferencesDefinition = PreferencesDefinition.INSTANCE;
            KClass errorReporterType = Reflection.getOrCreateKotlinClass(ErrorReporter.class);
            SingleInstanceFactory errorReporterFactory = androidx.datastore.preferences.protobuf.h_2.i(new BeanDefinition<>(rootQualifier,
                    errorReporterType, null, preferencesDefinition, singletonKind, CollectionsKt.emptyList()), module,
                    BeanDefinitionKt.indexKey(errorReporterType, null, rootQualifier), false);
            if (createAtStart) {
                startInstances.add(errorReporterFactory);
            }
            return Unit.INSTANCE;
        }
    }
}
