package app.di;

import android.content.SharedPreferences;

import androidx.datastore.preferences.protobuf.h_2;

import auth.AuthEnvironment;
import auth.AuthStateDao;
import app.infra.battery.BatteryInfoProvider;
import kotlin.Unit;
import datetime.DateTimeGetter;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import flags.FlagStore;
import app.functions.UnaryFunction;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.instance.InstanceFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import kotlin.reflect.KClass;
import org.koin.core.registry.ScopeRegistry;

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
    public final Object invoke(Object obj) {
        // The argument must be a Module, or this cast throws before the null check runs.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // one SharedPreferences singleton per store key, qualified by that key
        for (PrefStoreKey prefStoreKey : PrefStoreKey.values()) {
            // Each provider captures its own key, so every store binding gets a separate provider.
            PrefStoreProvider prefStoreProvider = new PrefStoreProvider(prefStoreKey);
            // The qualifier is derived from the enum constant. Adding a PrefStoreKey constant
            // therefore adds a binding here with no other change.
            Qualifier qualifierOf = QualifierKt.named(prefStoreKey);
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind definitionKind = Kind.Singleton;
            // Every store binding has the same SharedPreferences type, so only the qualifier tells
            // them apart. Injection sites must name the key.
            KClass kClass = Reflection.getOrCreateKotlinClass(SharedPreferences.class);
            InstanceFactory<?> createDefinition = h_2.i(
                    new BeanDefinition<>(rootQualifier, kClass, qualifierOf, prefStoreProvider, definitionKind, java.util.Collections.emptyList()),
                    module,
                    BeanDefinitionKt.indexKey(kClass, qualifierOf, rootQualifier),
                    false);
            HashSet<InstanceFactory<?>> hashSet = (HashSet) module.getEagerInstances();
            // The definition joins this set only when the module is createdAtStart; otherwise
            // nothing is added here.
            if (module.get_createdAtStart()) hashSet.add(createDefinition);
        }

        // From here on, each bean is keyed by its type alone with a null qualifier. That is the
        // only difference from the store loop.
        AuthEnvironmentLambda authEnvironmentLambda = AuthEnvironmentLambda.instance;
        Qualifier rootQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind definitionKind2 = Kind.Singleton;
        KClass kClass2 = Reflection.getOrCreateKotlinClass(AuthEnvironment.class);
        InstanceFactory<?> createDefinition2 = h_2.i(
                new BeanDefinition<>(rootQualifier2, kClass2, null, authEnvironmentLambda, definitionKind2, java.util.Collections.emptyList()),
                module,
                BeanDefinitionKt.indexKey(kClass2, null, rootQualifier2),
                false);
        HashSet<InstanceFactory<?>> hashSet2 = (HashSet) module.getEagerInstances();
        if (module.get_createdAtStart()) hashSet2.add(createDefinition2);

        AuthStateDaoLambda authStateDaoLambda = AuthStateDaoLambda.instance;
        Qualifier rootQualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind definitionKind3 = Kind.Singleton;
        KClass kClass3 = Reflection.getOrCreateKotlinClass(AuthStateDao.class);
        InstanceFactory<?> createDefinition3 = h_2.i(
                new BeanDefinition<>(rootQualifier3, kClass3, null, authStateDaoLambda, definitionKind3, java.util.Collections.emptyList()),
                module,
                BeanDefinitionKt.indexKey(kClass3, null, rootQualifier3),
                false);
        HashSet<InstanceFactory<?>> hashSet3 = (HashSet) module.getEagerInstances();
        if (module.get_createdAtStart()) hashSet3.add(createDefinition3);

        AuthorizationServiceLambda authorizationServiceLambda = AuthorizationServiceLambda.instance;
        Qualifier rootQualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind definitionKind4 = Kind.Singleton;
        KClass kClass4 = Reflection.getOrCreateKotlinClass(net.openid.appauth.AuthorizationService.class);
        InstanceFactory<?> createDefinition4 = h_2.i(
                new BeanDefinition<>(rootQualifier4, kClass4, null, authorizationServiceLambda, definitionKind4, java.util.Collections.emptyList()),
                module,
                BeanDefinitionKt.indexKey(kClass4, null, rootQualifier4),
                false);
        HashSet<InstanceFactory<?>> hashSet4 = (HashSet) module.getEagerInstances();
        if (module.get_createdAtStart()) hashSet4.add(createDefinition4);

        BatteryInfoLambda batteryInfoLambda = BatteryInfoLambda.instance;
        Qualifier rootQualifier8 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind definitionKind8 = Kind.Singleton;
        KClass kClass8 = Reflection.getOrCreateKotlinClass(BatteryInfoProvider.class);
        InstanceFactory<?> createDefinition8 = h_2.i(
                new BeanDefinition<>(rootQualifier8, kClass8, null, batteryInfoLambda, definitionKind8, java.util.Collections.emptyList()),
                module,
                BeanDefinitionKt.indexKey(kClass8, null, rootQualifier8),
                false);
        HashSet<InstanceFactory<?>> hashSet8 = (HashSet) module.getEagerInstances();
        if (module.get_createdAtStart()) hashSet8.add(createDefinition8);

        DateTimeLambda dateTimeLambda = DateTimeLambda.instance;
        Qualifier rootQualifier9 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind definitionKind9 = Kind.Singleton;
        KClass kClass9 = Reflection.getOrCreateKotlinClass(DateTimeGetter.class);
        InstanceFactory<?> createDefinition9 = h_2.i(
                new BeanDefinition<>(rootQualifier9, kClass9, null, dateTimeLambda, definitionKind9, java.util.Collections.emptyList()),
                module,
                BeanDefinitionKt.indexKey(kClass9, null, rootQualifier9),
                false);
        HashSet<InstanceFactory<?>> hashSet9 = (HashSet) module.getEagerInstances();
        if (module.get_createdAtStart()) hashSet9.add(createDefinition9);

        FlagStoreLambda flagStoreLambda = FlagStoreLambda.instance;
        Qualifier rootQualifier11 = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind definitionKind11 = Kind.Singleton;
        KClass kClass11 = Reflection.getOrCreateKotlinClass(FlagStore.class);
        InstanceFactory<?> createDefinition11 = h_2.i(
                new BeanDefinition<>(rootQualifier11, kClass11, null, flagStoreLambda, definitionKind11, java.util.Collections.emptyList()),
                module,
                BeanDefinitionKt.indexKey(kClass11, null, rootQualifier11),
                false);
        HashSet<InstanceFactory<?>> hashSet11 = (HashSet) module.getEagerInstances();
        if (module.get_createdAtStart()) hashSet11.add(createDefinition11);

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
