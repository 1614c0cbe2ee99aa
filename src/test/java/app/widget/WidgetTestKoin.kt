package app.widget

import app.user.UserInfo
import app.user.UserInfoSource
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The widget tests run on the app's own modules; the one input they set is who is signed in
 * (no one unless a test sets userInfo), in place of the sign-in stand-in's answer.
 */
object WidgetTestKoin {
    var userInfo: UserInfo? = null

    fun load(extra: Module = module { }) {
        loadKoinModules(
            listOf(
                module {
                    single<UserInfoSource> { object : UserInfoSource { override suspend fun getUserInfo() = userInfo } }
                },
                extra,
            ),
        )
    }
}
