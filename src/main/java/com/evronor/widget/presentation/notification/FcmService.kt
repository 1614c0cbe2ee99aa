/*
 * Receives Firebase push messages and token refreshes. A message is shown only when the current
 * user's membership is valid at the injected clock's current time; otherwise it is logged and
 * dropped. A shown message goes through channel creation, a one-shot PendingIntent to
 * EntryPointActivity, and one notification posted under a fixed id. A token refresh subscribes the
 * app to a fixed topic. Both callbacks use runBlocking to wait for suspend work on the calling
 * thread.
 */
package com.evronor.widget.presentation.notification

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evronor.widget.R
import com.evronor.widget.presentation.view.launch.EntryPointActivity
import datetime.DateTimeGetter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import logging.Logger2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.user.UserInfoSource

class FcmService : FirebaseMessagingService(), KoinComponent {

    private val membership: Lazy<UserInfoSource> = inject()
    private val clock: Lazy<DateTimeGetter> = inject()

    override fun onMessageReceived(message: RemoteMessage) {
        val result = runBlocking {
            // No user info, or no membership, counts as not a member, so the message is ignored.
            val membership = membership.value.getUserInfo()?.membership ?: return@runBlocking false
            membership.isValidAt(clock.value.now())
        }

        if (!result) {
            Logger2.info("got notification, and ignored because of non membership.")
            return
        }

        // Turns the data payload into "key : value" pairs separated by commas; it is used only for
        // the log line.
        val data = message.data.map { "${it.key} : ${it.value}" }.joinToString()
        Logger2.info(
            """
            |messageId ${message.messageId}
            |messageType ${message.messageType}
            |data $data
        """.trimIndent()
        )
        val ctx = applicationContext
        val notificationManager = NotificationManagerCompat.from(ctx)

        val channelId =
            ctx.getString(R.string.notification_mail_news_notification_channel_id)
        // The channel is registered before every post, so on API 26 and above the notification
        // always has its channel.
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(ctx.getString(R.string.notification_mail_news_notification_channel_name))
                .build()
        )

        val intent = Intent(this, EntryPointActivity::class.java)

        val deepLinkPendingIntent = PendingIntent.getActivity(
            applicationContext,
            ZERO,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // The title comes from the payload's "body" key and falls back to a string resource when
        // that key is absent.
        val builder = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(
                message.data["body"] ?: applicationContext.getString(R.string.notification_mail_news_notification_title)
            )
            .setSmallIcon(R.drawable.ic_app_notification_small)
            .setColor(ContextCompat.getColor(ctx, R.color.black))
            .setOngoing(true)
            .setContentIntent(deepLinkPendingIntent)
            .setAutoCancel(true)

        val notification = builder.build()
        // A fixed id with a null tag makes each new message replace the previous notification
        // instead of stacking.
        notificationManager.notify(null, R.id.notification_mail_news_notification_id, notification)
    }

    /**
     * The token itself is not used. Each refresh subscribes to the topic again, and any failure is
     * logged and swallowed.
     */
    override fun onNewToken(newToken: String) {
        runBlocking {
            try {
                val topic = "arashi-prod-ja-android-mailNews"
                FirebaseMessaging.getInstance().subscribeToTopic(topic).await()
                Logger2.info("success subscribe topic")
            } catch (e: Throwable) {
                Logger2.error(e, "error subscribe topic")
            }
        }
    }

    private companion object {
        const val ZERO = 0
    }
}
