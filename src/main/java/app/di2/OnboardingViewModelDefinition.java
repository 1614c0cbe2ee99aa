/*
 * Koin view-model definition that creates OnboardingViewModelImpl over the OnboardFlagRepository
 * found in the calling scope; the scope and parameters holder are checked for null first.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.onboarding.OnboardingViewModelImpl;
import onboarding.OnboardFlagRepository;

/**
 * Builds OnboardingViewModelImpl, which stores that the onboarding page was shown.
 */
public final class OnboardingViewModelDefinition extends Lambda implements Function2 {
    public static final OnboardingViewModelDefinition INSTANCE = new OnboardingViewModelDefinition(2);

    public OnboardingViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The repository is resolved by its class with no qualifier, so the unqualified
        // OnboardFlagRepository definition is injected, and Koin throws if there is none.
        return new OnboardingViewModelImpl((OnboardFlagRepository) scope.get(Reflection.getOrCreateKotlinClass(OnboardFlagRepository.class), null, null));
    }
}
