package app.widget

import android.content.Context
import app.di.PrefStoreKey
import app.user.UserInfo
import app.user.UserInfoSource
import app.widget.delegate.WidgetProviderDelegate
import app.widget.delegate.WidgetUpdaterFactory
import app.widget.impl.PreferenceMyWidgetStore
import app.widget.impl.PreferenceWidgetStateRepository
import app.widget.impl.WallpaperRepository
import app.widget2.WidgetSupporter
import app.wiring.ContentFactory
import app.wiring.ControllerFactory
import app.wiring.alroVoModule
import datetime.DateTimeGetter
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/**
 * The widget bindings the tests run on: the app's own definitions, with the preferences and the
 * clock that the start-up modules give, and no one signed in.
 */
object WidgetTestKoin {
    var userInfo: UserInfo? = null

    fun load(updaters: WidgetUpdaterFactory = WidgetUpdaterFactory { error("no updater: $it") }, extra: Module = module { }) {
        val context: Context = RuntimeEnvironment.getApplication()
        loadKoinModules(
            listOf(
                module {
                    PrefStoreKey.values().forEach { key ->
                        single(named(key)) { context.getSharedPreferences(key.prefName, Context.MODE_PRIVATE) }
                    }
                    single<DateTimeGetter> { object : DateTimeGetter() {} }
                    single<UserInfoSource> { object : UserInfoSource { override suspend fun getUserInfo() = userInfo } }
                    single<WidgetStateStore> { PreferenceWidgetStateRepository(get(named(PrefStoreKey.WidgetStateRepository))) }
                    single<WidgetRepository> { WallpaperRepository(PreferenceMyWidgetStore(get(named(PrefStoreKey.MyWidgetStore)))) }
                    single<WidgetSupporter> { ControllerFactory.INSTANCE.invoke(this, it) as WidgetSupporter }
                    single<WidgetProviderDelegate> { ContentFactory.INSTANCE.invoke(this, it) as WidgetProviderDelegate }
                    single { updaters }
                },
                alroVoModule,
                extra,
            ),
        )
    }
}
