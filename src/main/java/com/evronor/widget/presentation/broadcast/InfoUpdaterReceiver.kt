/*
 * Receiver that maps each intent to a WidgetAction and handles four kinds. On boot it re-arms the
 * next info-update alarm and the hard-end schedule. On the update action it hands off to
 * IntentActionJob. On package replacement it reschedules the hard end and sends the default event.
 * On configuration change it rebroadcasts a wrapper action. The companion arms the alarm that
 * targets this receiver with its own action string and a retry counter.
 */
package com.evronor.widget.presentation.broadcast

import app.widget.WidgetAction
import alarm.scheduleAlarm
import alarm.sendBroadcastEvent
import alarm.sendDefaultEvent
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import auth.AuthStateDao
import datetime.DateTimeGetter
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger2
import account.membership.NextCheckingTimeStore
import account.membership.RefreshTimerRegisterUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.alrovo.AlroVoScheduler

class InfoUpdaterReceiver : BroadcastReceiver(), KoinComponent {
    internal val infoRepository by inject<AuthStateDao>()
    internal val nextUpdateProvider by inject<NextCheckingTimeStore>()
    internal val settingsRepository by inject<RefreshTimerRegisterUseCase>()
    internal val widgetStateStore: DateTimeGetter by inject()
    internal val widgetUpdater by inject<AlroVoScheduler>()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onReceive(context: Context, intent: Intent) {
        // Any action that matches none of the branches below is only logged.
        val action = WidgetAction.WidgetActionFactory.fromIntent(intent)
        Logger2.info("check intent action $action")

        val actionBoot = { action == WidgetAction.BootCompletedAction.instance }
        if (actionBoot()) {
            // goAsync lets the suspending alarm setup run on after onReceive returns.
            val pendingResult = this.goAsync()
            scope.launch {
                try {
                    setNextUpdateAlarm(context,nextUpdateProvider)
                    widgetUpdater.scheduleHardEnd(context)
                } finally {
                    // Released even when scheduling throws, so the broadcast is not held.
                    try {
                        pendingResult.finish()
                    } catch (e: IllegalStateException) { Logger2.error(e,"catch error") }
                }
            }
        } else if (action == WidgetAction.InfoUpdaterAction.instance) {
            val pendingResult = this.goAsync()
            // The pending result is passed to IntentActionJob and is not finished in this method.
            scope.launch { IntentActionJob(this@InfoUpdaterReceiver, intent, context, pendingResult)() }
        } else if(action == WidgetAction.MyPackageReplacedAction.instance){
            // Runs directly on the calling thread without goAsync, unlike the boot branch.
            widgetUpdater.scheduleHardEnd(context)
            sendDefaultEvent(context)
        } else if(action == WidgetAction.ConfigurationChangedAction.instance){
            sendBroadcastEvent(context, WidgetAction.WrapperConfigurationChangedAction.instance)
        }
    }

    companion object Scheduler {
        private const val ACTION = "com.evronor.widget.domain.user.impl.InfoUpdater"
        private const val RETRY_COUNTER_KEY = "retryCounterKey"
        /**
         * A fixed request code with the same action makes getBroadcast return one shared
         * PendingIntent, and FLAG_UPDATE_CURRENT overwrites its retry-counter extra.
         */
        private const val REQUEST_CODE = 521

        fun scheduleAlarm(context: Context, time: OffsetDateTime, retryCounter: Int) {
            val intent = Intent(context.applicationContext, InfoUpdaterReceiver::class.java)
            with(intent) {
                action = ACTION
                putExtra(RETRY_COUNTER_KEY, retryCounter)
            }

            val pendingIntent = PendingIntent.getBroadcast(
                    context.applicationContext, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // Resolves to the imported alarm.scheduleAlarm overload that takes a PendingIntent; it
            // is not a recursive call.
            scheduleAlarm(context, pendingIntent, time)
        }

        suspend fun setNextUpdateAlarm(context: Context, nextUpdateProvider: NextCheckingTimeStore) {
            // If no checking time is stored, no alarm is armed.
            nextUpdateProvider.getNextCheckingTime()?.let { time ->
                val time = time.atOffset(OffsetDateTime.now().getOffset())
                // The retry counter starts at zero for a freshly read checking time.
                scheduleAlarm(context, time, 0)
            }
        }
    }

}
