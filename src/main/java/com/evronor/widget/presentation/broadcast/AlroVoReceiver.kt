/*
 * Broadcast receiver that, for any broadcast it gets, asks the AlroVoChecker whether it is open,
 * sends the default widget event if so, and then reschedules the poll. The work runs in an IO
 * coroutine under goAsync, and the pending result is finished in a finally block so the broadcast
 * is released even when a step throws.
 */
package com.evronor.widget.presentation.broadcast

import alarm.sendDefaultEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import widget.alrovo.AlroVoChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.alrovo.AlroVoScheduler

class AlroVoReceiver : BroadcastReceiver(), KoinComponent {
    private val gateChecker by inject<AlroVoChecker>()
    private val widgetUpdater by inject<AlroVoScheduler>()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onReceive(context: Context, intent: Intent) {
        Logger2.info("AlroVoReceiver onReceive ${intent.action}")
        val pendingResult = this.goAsync()
        scope.launch {
            try {
                val isOpen = gateChecker.isOpen()
                if (isOpen) {
                    sendDefaultEvent(context)
                }
                widgetUpdater.schedulePoll(context)
            } finally {
                try { pendingResult.finish() } catch (e: IllegalStateException) { Logger2.error(e,"catch error") }
            }
        }
    }
}
