/*
 * Fills a dependency-injection module definition with singleton bindings. For each binding it
 * builds a BeanDefinition under the root scope qualifier. It hands that definition, the module and
 * a key from DefinitionHelper.factoryOf to h_2.i. If the module is flagged createdAtStart, it also
 * adds the returned factory to the module's definitions set. The preference-store loop runs first,
 * then the six fixed types in the order written.
 */
package app.di;

import android.content.SharedPreferences;

import androidx.datastore.preferences.protobuf.h_2;

import auth.AuthEnvironment;
import auth.AuthStateDao;
import kotlin.Unit;
import app.infra.battery.BatteryInfoProvider;
import datetime.DateTimeGetter;
import definition.BeanDefinition;
import definition.DefinitionKind;
import dsl.ModuleDefinition;
import flags.FlagStore;
import app.functions.UnaryFunction;
import helpers.DefinitionHelper;
import instance.InstanceFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import internal.Reflection;
import qualifier.Qualifier;
import reflect.KClass;
import registry.RootQualifier;

import java.util.HashSet;

/**
 * Registers one SharedPreferences singleton per PrefStoreKey, then one unqualified singleton each
 * for the auth, battery, time and flag types. It keeps no state, so the
 * single shared instance is enough.
 */
public final class PrefsModuleBuilder extends Lambda implements UnaryFunction {
    public static final PrefsModuleBuilder instance = new PrefsModuleBuilder(1);

    @Override
    public final Object invoke(Object moduleObject) {
        ModuleDefinition module = (ModuleDefinition) moduleObject;
        // Rejects a null module before any registration is made.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // one SharedPreferences singleton per store key, qualified by that key
        for (PrefStoreKey prefStoreKey : PrefStoreKey.values()) {
            // A new provider for each key, capturing that key, so each binding has its own
            // provider.
            PrefStoreProvider prefStoreProvider = new PrefStoreProvider(prefStoreKey);
            // Every binding in this loop has the SharedPreferences type, so the key from factoryOf
            // differs only by this qualifier; it is what tells the stores apart.
            Qualifier qualifierOf = DefinitionHelper.qualifierOf(prefStoreKey);
            Qualifier rootQualifier = RootQualifier.ROOT;
            DefinitionKind definitionKind = DefinitionKind.Singleton;
            KClass storeType = Reflection.factory.getOrCreateKotlinClass(SharedPreferences.class);
            InstanceFactory<?> storeFactory = h_2.i(
                    new BeanDefinition<>(rootQualifier, storeType, qualifierOf, prefStoreProvider, definitionKind),
                    module,
                    DefinitionHelper.factoryOf(storeType, qualifierOf, rootQualifier),
                    false);
            // The set is read fresh for each binding, so each add lands in the same module.
            HashSet<InstanceFactory<?>> hashSet = module.definitions;
            // The factory joins the definitions set only when the module is flagged
            // createdAtStart, and HashSet ignores an equal entry.
            if (module.createdAtStart) hashSet.add(storeFactory);
        }

        // From here on the qualifier is null, so each type is bound once and is keyed by its class
        // alone.
        AuthEnvironmentLambda authEnvironmentLambda = AuthEnvironmentLambda.instance;
        Qualifier rootQualifier2 = RootQualifier.ROOT;
        DefinitionKind definitionKind2 = DefinitionKind.Singleton;
        KClass authEnvironmentType = Reflection.factory.getOrCreateKotlinClass(AuthEnvironment.class);
        InstanceFactory<?> authEnvironmentFactory = h_2.i(
                new BeanDefinition<>(rootQualifier2, authEnvironmentType, null, authEnvironmentLambda, definitionKind2),
                module,
                DefinitionHelper.factoryOf(authEnvironmentType, null, rootQualifier2),
                false);
        HashSet<InstanceFactory<?>> hashSet2 = module.definitions;
        if (module.createdAtStart) hashSet2.add(authEnvironmentFactory);

        AuthStateDaoLambda authStateDaoLambda = AuthStateDaoLambda.instance;
        Qualifier rootQualifier3 = RootQualifier.ROOT;
        DefinitionKind definitionKind3 = DefinitionKind.Singleton;
        KClass authStateDaoType = Reflection.factory.getOrCreateKotlinClass(AuthStateDao.class);
        InstanceFactory<?> authStateDaoFactory = h_2.i(
                new BeanDefinition<>(rootQualifier3, authStateDaoType, null, authStateDaoLambda, definitionKind3),
                module,
                DefinitionHelper.factoryOf(authStateDaoType, null, rootQualifier3),
                false);
        HashSet<InstanceFactory<?>> hashSet3 = module.definitions;
        if (module.createdAtStart) hashSet3.add(authStateDaoFactory);

        AuthorizationServiceLambda authorizationServiceLambda = AuthorizationServiceLambda.instance;
        Qualifier rootQualifier4 = RootQualifier.ROOT;
        DefinitionKind definitionKind4 = DefinitionKind.Singleton;
        // Named by its fully qualified class, which has no import in this file.
        KClass authorizationServiceType = Reflection.factory.getOrCreateKotlinClass(net.openid.appauth.AuthorizationService.class);
        InstanceFactory<?> authorizationServiceFactory = h_2.i(
                new BeanDefinition<>(rootQualifier4, authorizationServiceType, null, authorizationServiceLambda, definitionKind4),
                module,
                DefinitionHelper.factoryOf(authorizationServiceType, null, rootQualifier4),
                false);
        HashSet<InstanceFactory<?>> hashSet4 = module.definitions;
        if (module.createdAtStart) hashSet4.add(authorizationServiceFactory);

        // The battery, time and flag bindings follow the same steps as the auth bindings above.
        BatteryInfoLambda batteryInfoLambda = BatteryInfoLambda.instance;
        Qualifier rootQualifier8 = RootQualifier.ROOT;
        DefinitionKind definitionKind8 = DefinitionKind.Singleton;
        KClass batteryInfoType = Reflection.factory.getOrCreateKotlinClass(BatteryInfoProvider.class);
        InstanceFactory<?> batteryInfoFactory = h_2.i(
                new BeanDefinition<>(rootQualifier8, batteryInfoType, null, batteryInfoLambda, definitionKind8),
                module,
                DefinitionHelper.factoryOf(batteryInfoType, null, rootQualifier8),
                false);
        HashSet<InstanceFactory<?>> hashSet8 = module.definitions;
        if (module.createdAtStart) hashSet8.add(batteryInfoFactory);

        DateTimeLambda dateTimeLambda = DateTimeLambda.instance;
        Qualifier rootQualifier9 = RootQualifier.ROOT;
        DefinitionKind definitionKind9 = DefinitionKind.Singleton;
        KClass dateTimeType = Reflection.factory.getOrCreateKotlinClass(DateTimeGetter.class);
        InstanceFactory<?> dateTimeFactory = h_2.i(
                new BeanDefinition<>(rootQualifier9, dateTimeType, null, dateTimeLambda, definitionKind9),
                module,
                DefinitionHelper.factoryOf(dateTimeType, null, rootQualifier9),
                false);
        HashSet<InstanceFactory<?>> hashSet9 = module.definitions;
        if (module.createdAtStart) hashSet9.add(dateTimeFactory);

        FlagStoreLambda flagStoreLambda = FlagStoreLambda.instance;
        Qualifier rootQualifier11 = RootQualifier.ROOT;
        DefinitionKind definitionKind11 = DefinitionKind.Singleton;
        KClass flagStoreType = Reflection.factory.getOrCreateKotlinClass(FlagStore.class);
        InstanceFactory<?> flagStoreFactory = h_2.i(
                new BeanDefinition<>(rootQualifier11, flagStoreType, null, flagStoreLambda, definitionKind11),
                module,
                DefinitionHelper.factoryOf(flagStoreType, null, rootQualifier11),
                false);
        HashSet<InstanceFactory<?>> hashSet11 = module.definitions;
        if (module.createdAtStart) hashSet11.add(flagStoreFactory);

        // Returns Unit to meet the single-argument function contract.
        return Unit.INSTANCE;
    }

    /**
     * Only the shared instance is built here, with arity 1 for the module argument.
     */
    public PrefsModuleBuilder(int arity) {
        super(arity);
    }
}
