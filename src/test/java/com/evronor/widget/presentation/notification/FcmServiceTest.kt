package com.evronor.widget.presentation.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import org.robolectric.RuntimeEnvironment
import app.di.PrefsModule
import app.user.UserInfoSource
import auth.AuthStateDao
import com.evronor.widget.R
import com.evronor.widget.presentation.view.launch.EntryPointActivity
import com.evronor.widget.signin.SignInSteps
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.SignInStandIn
import user.UserInfoGetterImpl

@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var standIn: SignInStandIn

    @Before
    fun setUp() {
        standIn = SignInStandIn.start()
        loadKoinModules(listOf(PrefsModule.prefsModule, module { single<UserInfoSource> { UserInfoGetterImpl(get()) } }))
    }

    @After
    fun tearDown() = standIn.close()

    private fun signIn() {
        val koin = GlobalContext.get()
        koin.get<AuthStateDao>().save(
            SignInSteps.signIn(koin.get(), standIn.url, context.getString(R.string.signin_client_id), context.getString(R.string.signin_redirect_uri))
        )
    }

    private fun receive() = Robolectric.buildService(FcmService::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("mailNews").addData("body", "新着メール").build())

    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aMessageBecomesANotificationThatOpensTheAppForAMember() {
        standIn.setMembership("A", "2099-12-31T23:59+09:00")
        signIn()
        receive()

        val notification = notifications.single()
        assertEquals("新着メール", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(context.getString(R.string.notification_mail_news_notification_channel_id), notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(EntryPointActivity::class.java.name, tap.component!!.className)
    }

    @Test
    fun aMessageIsDroppedForANonMemberAndWhenNoOneIsSignedIn() {
        receive()
        signIn()
        receive()

        assertTrue(notifications.isEmpty())
    }
}
