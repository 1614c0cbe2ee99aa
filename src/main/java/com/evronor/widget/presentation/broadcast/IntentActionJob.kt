/*
 * Runs one update for InfoUpdaterReceiver. It loads the stored auth state and, if there is one,
 * passes it to settingsRepository.exec with a callback that schedules the next regular update
 * alarm. Any exception schedules a retry alarm instead, and the PendingResult is finished on every
 * path.
 */
package com.evronor.widget.presentation.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.Logger2

class IntentActionJob(
    private val receiver: InfoUpdaterReceiver,
    private val intent: Intent,
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult
) {

    suspend operator fun invoke() {
        try {
            val authState = receiver.infoRepository.load()
            if (authState != null) {
                receiver.settingsRepository
                    .exec(authState) {
                        InfoUpdaterReceiver.setNextUpdateAlarm(
                            context,
                            receiver.nextUpdateProvider
                        )
                    }
            }
        } catch (e: Exception) {
            Logger2.debug(e)
            // The count is carried in the intent extra; a missing extra reads as 0, so the first
            // failure becomes attempt 1.
            val retryCount = intent.getIntExtra("retryCounterKey", 0) + 1
            // A fourth failure gives up without scheduling another alarm, and the finally block
            // still finishes the result.
            if (retryCount > 3) return

            // Retry delay grows with the square of the attempt: 5, 20, 45 minutes
            val nextTime = receiver.widgetStateStore.nowAt().plusMinutes(retryCount * retryCount * 5L)
            InfoUpdaterReceiver.scheduleAlarm(
                context,
                nextTime,
                retryCount,
            )
        } finally {
            finishResult()
        }
    }

    /**
     * An IllegalStateException from finish is logged, not rethrown, so it cannot escape the
     * finally block.
     */
    private fun finishResult() {
        try {
            pendingResult.finish()
        } catch(e: IllegalStateException) {
            Logger2.error(e, "catch error")
        }
    }

}
