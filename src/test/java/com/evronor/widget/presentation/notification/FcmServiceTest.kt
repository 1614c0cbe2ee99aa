/*
 * Checks FcmService's handling of pushes and new tokens under Robolectric, with SignInStandIn
 * deciding who is signed in and whether they are a member. receive builds a service through its
 * lifecycle and feeds it a message with a body entry. notifications reads what the
 * NotificationManager shadow holds. A signed-in member's message becomes a notification that opens
 * EntryPointActivity, while messages for others are dropped. The last two tests go through the
 * Firebase library: a new token leads to a topic subscription, and a broadcast push reaches the
 * service.
 */
package com.evronor.widget.presentation.notification

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import org.robolectric.RuntimeEnvironment
import com.evronor.widget.R
import com.evronor.widget.presentation.view.launch.EntryPointActivity
import com.evronor.widget.presentation.view.home.HomeTestSupport
import com.evronor.widget.signin.SignInSteps
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stub.SignInStandIn
import kotlin.concurrent.thread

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

    /**
     * create runs onCreate before the message is handed over; each call builds a new service, and
     * mailNews is the message's destination.
     */
    private fun receive() = Robolectric.buildService(FcmService::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("mailNews").addData("body", "新着メール").build())

    /**
     * Re-read on each access, so it lists everything posted so far.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aMessageBecomesANotificationThatOpensTheAppForAMember() {
        standIn.setMembership("A", "2099-12-31T23:59+09:00")
        signIn()
        receive()

        val notification = notifications.single()
        // The notification's title is the message's body entry.
        assertEquals("新着メール", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(context.getString(R.string.notification_mail_news_notification_channel_id), notification.channelId)
        // Tapping the notification starts EntryPointActivity.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(EntryPointActivity::class.java.name, tap.component!!.className)
    }

    @Test
    fun aMessageIsDroppedForANonMemberAndWhenNoOneIsSignedIn() {
        // First with no one signed in, then signed in without a membership; neither may post a
        // notification.
        receive()
        signIn()
        receive()

        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aNewTokenSubscribesToTheTopicThroughTheLibrary() {
        // Sets up FirebaseApp, which getInstance and FirebaseMessaging need.
        HomeTestSupport.start()
        assertNotNull(FirebaseApp.getInstance().get(FirebaseMessaging::class.java))
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        // onNewToken waits for the push service's answer; that service is not here, so it runs on a thread of its own
        val subscriber = thread(isDaemon = true) { service.onNewToken("token") }

        // subscribeToTopic gave its task (no missing class) and onNewToken waits on it (parked in runBlocking), while
        // the library, finding no Google Play services to reach the push service through, logs so
        HomeTestSupport.waitUntil {
            // The thread is never joined; being a daemon, it is left parked when the test ends.
            subscriber.state == Thread.State.TIMED_WAITING &&
                ShadowLog.getLogsForTag("FirebaseMessaging").any { it.msg.startsWith("Google Play services missing") }
        }
    }

    @Test
    fun aPushReachesFcmServiceThroughTheLibrarysReceiver() {
        standIn.setMembership("A", "2099-12-31T23:59+09:00")
        signIn()
        val app = context as Application
        // The receiver asks its sender for the push service's permission; the library binds to FcmService as the system would
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND")
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(context, FcmService::class.java), service.onBind(Intent("com.google.firebase.MESSAGING_EVENT")))

        // setPackage keeps the push within the app's receivers; the body extra becomes the
        // notification's title.
        context.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName).putExtra("body", "新着メール"))
        // The library hands the push to the service asynchronously, so the test waits for the
        // notification.
        HomeTestSupport.waitUntil { notifications.isNotEmpty() }
        assertEquals("新着メール", notifications.single().extras.getString(NotificationCompat.EXTRA_TITLE))
    }
}
