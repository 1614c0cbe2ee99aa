package com.evronor.widget.presentation.view.home

import android.content.Context
import android.os.Looper
import app.di2.OverviewDefinition
import app.di2.InAppReviewDefinition
import app.di2.MailDefinition
import app.di2.SessionDefinition
import app.di2.SnsViewModelDefinition
import app.di2.StatsDefinition
import app.news.HomeViewModel
import app.news.HomeViewModelImpl
import app.news.MailRepository
import app.news.MailViewModelImpl
import app.news.SnsViewModel
import app.prefs2.SharedPrefFlagStore
import app.signin.SignInStateStoreViewModelImpl
import auth.AuthStateDao
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import datetime.DateTimeGetter
import flags.FlagStore
import gb.InAppReviewManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import user.UserInfoGetterImpl
import com.evronor.widget.signin.SignInSteps
import settings.viewmodel.SettingsViewModelImpl

/** Starts what the home screens need: Firebase, the Koin definitions of the home classes. */
@Suppress("UNCHECKED_CAST")
object HomeTestSupport {
    @JvmStatic
    fun start(context: Context) {
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evronor.widget.firebaseinitprovider")
        stopKoin()
        startKoin {
            androidContext(context)
            modules(SignInSteps.modules + module {
                single<FlagStore> { SharedPrefFlagStore(androidContext().getSharedPreferences("read_mail_id_store", 0)) }
                single<MailRepository>(definition = SessionDefinition.INSTANCE as Definition<MailRepository>)
                single(definition = InAppReviewDefinition.INSTANCE as Definition<InAppReviewManager>)
                viewModel(definition = StatsDefinition.INSTANCE as Definition<HomeViewModelImpl>)
                viewModel(definition = MailDefinition.INSTANCE as Definition<MailViewModelImpl>)
                viewModel(definition = SnsViewModelDefinition.INSTANCE as Definition<SnsViewModel>)
                viewModel(definition = OverviewDefinition.INSTANCE as Definition<HomeViewModel>)
                viewModel { SettingsViewModelImpl(get(), get()) }
                viewModel {
                    SignInStateStoreViewModelImpl(
                        UserInfoGetterImpl(AuthStateDao(androidContext().getSharedPreferences("auth_state_dao", 0))),
                        DateTimeGetter(),
                    )
                }
            })
        }
    }

    /** Runs the main looper until the condition holds (the stub server answers on other threads). */
    @JvmStatic
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }
}
