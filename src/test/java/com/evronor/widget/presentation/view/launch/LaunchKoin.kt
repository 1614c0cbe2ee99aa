package com.evronor.widget.presentation.view.launch

import app.di.PrefStoreKey
import app.di2.MainViewModelDefinition
import app.di2.ShowFragment
import app.onboarding.OnboardingViewModelImpl
import app.prefs3.OnboardFlagStore
import onboarding.OnboardFlagRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The launch screens' definitions, built by the app's own definition classes (the app starts no modules yet). */
@Suppress("UNCHECKED_CAST")
object LaunchKoin {
    @JvmField
    val module = module {
        single<OnboardFlagRepository> { OnboardFlagStore(get(named(PrefStoreKey.ShowOnboardFlagStore))) }
        viewModel(definition = MainViewModelDefinition.INSTANCE as Definition<LaunchViewModel>)
        viewModel(definition = ShowFragment.INSTANCE as Definition<OnboardingViewModelImpl>)
    }
}
