package com.evronor.widget.presentation.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import org.robolectric.RuntimeEnvironment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.SignInStandIn

@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var standIn: SignInStandIn

    @Before
    fun setUp() {
        standIn = SignInStandIn.start()
    }

    @After
    fun tearDown() = standIn.close()

    private fun signIn() = SignInSteps.signInAndStore(standIn.url)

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
