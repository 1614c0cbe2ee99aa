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
    /**
     * The arity is 1 because invoke takes exactly one argument, the module.
     */
    public static final PrefsModuleBuilder instance = new PrefsModuleBuilder(1);

    @Override
    public final Object invoke(Object moduleObject) {
        // The argument must be a ModuleDefinition, or this cast throws before the null check runs.
        ModuleDefinition module = (ModuleDefinition) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // one SharedPreferences singleton per store key, qualified by that key
        for (PrefStoreKey prefStoreKey : PrefStoreKey.values()) {
            // Each provider captures its own key, so every store binding gets a separate provider.
            PrefStoreProvider prefStoreProvider = new PrefStoreProvider(prefStoreKey);
            // The qualifier is derived from the enum constant. Adding a PrefStoreKey constant
            // therefore adds a binding here with no other change.
            Qualifier qualifierOf = DefinitionHelper.qualifierOf(prefStoreKey);
            Qualifier rootQualifier = RootQualifier.ROOT;
            DefinitionKind definitionKind = DefinitionKind.Singleton;
            // Every store binding has the same SharedPreferences type, so only the qualifier tells
            // them apart. Injection sites must name the key.
            KClass kClass = Reflection.factory.getOrCreateKotlinClass(SharedPreferences.class);
            InstanceFactory<?> createDefinition = h_2.i(
                    new BeanDefinition<>(rootQualifier, kClass, qualifierOf, prefStoreProvider, definitionKind),
                    module,
                    DefinitionHelper.factoryOf(kClass, qualifierOf, rootQualifier),
                    false);
            HashSet<InstanceFactory<?>> hashSet = module.definitions;
            // The definition joins this set only when the module is createdAtStart; otherwise
            // nothing is added here.
            if (module.createdAtStart) hashSet.add(createDefinition);
        }

        // From here on, each bean is keyed by its type alone with a null qualifier. That is the
        // only difference from the store loop.
        AuthEnvironmentLambda authEnvironmentLambda = AuthEnvironmentLambda.instance;
        Qualifier rootQualifier2 = RootQualifier.ROOT;
        DefinitionKind definitionKind2 = DefinitionKind.Singleton;
        KClass kClass2 = Reflection.factory.getOrCreateKotlinClass(AuthEnvironment.class);
        InstanceFactory<?> createDefinition2 = h_2.i(
                new BeanDefinition<>(rootQualifier2, kClass2, null, authEnvironmentLambda, definitionKind2),
                module,
                DefinitionHelper.factoryOf(kClass2, null, rootQualifier2),
                false);
        HashSet<InstanceFactory<?>> hashSet2 = module.definitions;
        if (module.createdAtStart) hashSet2.add(createDefinition2);

        AuthStateDaoLambda authStateDaoLambda = AuthStateDaoLambda.instance;
        Qualifier rootQualifier3 = RootQualifier.ROOT;
        DefinitionKind definitionKind3 = DefinitionKind.Singleton;
        KClass kClass3 = Reflection.factory.getOrCreateKotlinClass(AuthStateDao.class);
        InstanceFactory<?> createDefinition3 = h_2.i(
                new BeanDefinition<>(rootQualifier3, kClass3, null, authStateDaoLambda, definitionKind3),
                module,
                DefinitionHelper.factoryOf(kClass3, null, rootQualifier3),
                false);
        HashSet<InstanceFactory<?>> hashSet3 = module.definitions;
        if (module.createdAtStart) hashSet3.add(createDefinition3);

        AuthorizationServiceLambda authorizationServiceLambda = AuthorizationServiceLambda.instance;
        Qualifier rootQualifier4 = RootQualifier.ROOT;
        DefinitionKind definitionKind4 = DefinitionKind.Singleton;
        KClass kClass4 = Reflection.factory.getOrCreateKotlinClass(net.openid.appauth.AuthorizationService.class);
        InstanceFactory<?> createDefinition4 = h_2.i(
                new BeanDefinition<>(rootQualifier4, kClass4, null, authorizationServiceLambda, definitionKind4),
                module,
                DefinitionHelper.factoryOf(kClass4, null, rootQualifier4),
                false);
        HashSet<InstanceFactory<?>> hashSet4 = module.definitions;
        if (module.createdAtStart) hashSet4.add(createDefinition4);

        BatteryInfoLambda batteryInfoLambda = BatteryInfoLambda.instance;
        Qualifier rootQualifier8 = RootQualifier.ROOT;
        DefinitionKind definitionKind8 = DefinitionKind.Singleton;
        KClass kClass8 = Reflection.factory.getOrCreateKotlinClass(BatteryInfoProvider.class);
        InstanceFactory<?> createDefinition8 = h_2.i(
                new BeanDefinition<>(rootQualifier8, kClass8, null, batteryInfoLambda, definitionKind8),
                module,
                DefinitionHelper.factoryOf(kClass8, null, rootQualifier8),
                false);
        HashSet<InstanceFactory<?>> hashSet8 = module.definitions;
        if (module.createdAtStart) hashSet8.add(createDefinition8);

        DateTimeLambda dateTimeLambda = DateTimeLambda.instance;
        Qualifier rootQualifier9 = RootQualifier.ROOT;
        DefinitionKind definitionKind9 = DefinitionKind.Singleton;
        KClass kClass9 = Reflection.factory.getOrCreateKotlinClass(DateTimeGetter.class);
        InstanceFactory<?> createDefinition9 = h_2.i(
                new BeanDefinition<>(rootQualifier9, kClass9, null, dateTimeLambda, definitionKind9),
                module,
                DefinitionHelper.factoryOf(kClass9, null, rootQualifier9),
                false);
        HashSet<InstanceFactory<?>> hashSet9 = module.definitions;
        if (module.createdAtStart) hashSet9.add(createDefinition9);

        FlagStoreLambda flagStoreLambda = FlagStoreLambda.instance;
        Qualifier rootQualifier11 = RootQualifier.ROOT;
        DefinitionKind definitionKind11 = DefinitionKind.Singleton;
        KClass kClass11 = Reflection.factory.getOrCreateKotlinClass(FlagStore.class);
        InstanceFactory<?> createDefinition11 = h_2.i(
                new BeanDefinition<>(rootQualifier11, kClass11, null, flagStoreLambda, definitionKind11),
                module,
                DefinitionHelper.factoryOf(kClass11, null, rootQualifier11),
                false);
        HashSet<InstanceFactory<?>> hashSet11 = module.definitions;
        if (module.createdAtStart) hashSet11.add(createDefinition11);

        // Unit means there is no result. The work is the change made to the module.
        return Unit.INSTANCE;
    }

    /**
     * The arity passed up must match the single argument that invoke takes.
     */
    public PrefsModuleBuilder(int arity) {
        super(arity);
    }
}
