/*
 * Checks how InfoUpdaterReceiver refreshes sign-in tokens and schedules its next check. The
 * receiver runs against SignInStandIn, which is started fresh for each test and closed after it.
 * send delivers an action straight to a new receiver with a pending result, as the system would.
 * The AlarmManager shadow shows what got scheduled, and retries reads the retry counter from an
 * alarm's saved intent. The cases cover a refresh started by the alarm, a later stored check that
 * is kept, a failing refresh that retries and then stops, and a reboot that sets the stored check
 * again.
 */
package com.evronor.widget.presentation.broadcast

import account.membership.NextCheckingTimeStore
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evronor.widget.signin.SignInSteps
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowBroadcastPendingResult
import stub.SignInStandIn

@RunWith(RobolectricTestRunner::class)
class InfoUpdaterReceiverTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var standIn: SignInStandIn
    /**
     * Both getters look up afresh on each use, so they see the current Koin instance and the
     * current alarms.
     */
    private val nextCheck get() = GlobalContext.get().get<NextCheckingTimeStore>()
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    @Before
    fun setUp() {
        standIn = SignInStandIn.start()
    }

    @After
    fun tearDown() = standIn.close()

    /** Delivers to this receiver only, as the system does: with a pending result to finish. */
    private fun send(action: String, retries: Int = 0) = InfoUpdaterReceiver().run {
        // A receiver that calls goAsync gets null without a pending result; the shadow's create
        // factory is not public, so it is reached by reflection.
        setPendingResult(
            ShadowBroadcastPendingResult::class.java
                .getDeclaredMethod("create", Int::class.java, String::class.java, Bundle::class.java, Boolean::class.java)
                .apply { isAccessible = true }
                .invoke(null, 0, null, null, false) as BroadcastReceiver.PendingResult
        )
        // retryCounterKey carries how many retries came before; 0 marks a first attempt.
        onReceive(context, Intent(context, InfoUpdaterReceiver::class.java).setAction(action).putExtra("retryCounterKey", retries))
    }

    private fun ShadowAlarmManager.ScheduledAlarm.retries() =
        shadowOf(operation).savedIntent.getIntExtra("retryCounterKey", -1)

    @Test
    fun theCheckAlarmRefreshesTheTokensOnceAndSchedulesTheNextCheckEarlyOnTheDayTheyExpire() {
        standIn.setMembership("A", "2099-12-31T23:59+09:00")
        // The refresh token is set to expire ten days after it is issued, which the next check is
        // derived from.
        standIn.setRefreshExpiresIn(Duration.ofDays(10).seconds)
        SignInSteps.signInAndStore(standIn.url)
        // The count before the alarm, so exactly one more request can be asserted.
        val requests = standIn.tokenRequests

        // fired as AlarmManager fires it: to the manifest's receiver, and to no other
        InfoUpdaterReceiver.scheduleAlarm(context, OffsetDateTime.now(), 0)
        // The only alarm is the one just scheduled, fired through the shadow as the system would
        // fire it.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        SignInSteps.idleUntil { alarms.scheduledAlarms.isNotEmpty() }
        // After the new alarm appears, a short sleep and another idle give a second refresh or
        // second alarm the chance to show up before counting.
        Thread.sleep(200)
        SignInSteps.idleUntil { true }

        assertEquals(requests + 1, standIn.tokenRequests)
        val next = nextCheck.getNextCheckingTime()!!
        val alarm = alarms.scheduledAlarms.single()
        // The alarm fires at the stored next check in milliseconds, stored as whole seconds times
        // 1000.
        assertEquals(next.epochSecond * 1000, alarm.triggerAtTime)
        // A newly scheduled check starts with no retries.
        assertEquals(0, alarm.retries())
        // ten days on, moved to 1 to 4 o'clock at the membership's offset, that day or the one before
        val at = next.atOffset(OffsetDateTime.parse("2099-12-31T23:59+09:00").offset)
        assertTrue(at.hour in 1..4)
        // Hours are divided by 24.0 to keep the fraction, so a check 228 hours away reads 9.5
        // days.
        val days = Duration.between(Instant.now(), next).toHours() / 24.0
        assertTrue("$days", days in 8.5..10.0)
    }

    @Test
    fun aLaterCheckAlreadyStoredIsKeptAndNoSecondAlarmIsSet() {
        standIn.setMembership("A", "2099-12-31T23:59+09:00")
        SignInSteps.signInAndStore(standIn.url)
        // A year ahead, with sub-second digits dropped so the equality below can hold.
        val later = Instant.now().plus(Duration.ofDays(365)).truncatedTo(ChronoUnit.SECONDS)
        nextCheck.saveNextCheckingTime(later)
        val requests = standIn.tokenRequests

        send(INFO_UPDATER)
        SignInSteps.idleUntil { standIn.tokenRequests > requests }
        Thread.sleep(200)
        SignInSteps.idleUntil { true }

        // The stored check a year on is later than the one this refresh would set, so it stays,
        // and no alarm is added for it.
        assertEquals(later, nextCheck.getNextCheckingTime())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun aFailedRefreshRetriesAfterFiveMinutesAndGivesUpAfterTheThirdRetry() {
        SignInSteps.signInAndStore(standIn.url)
        // The instance is replaced after signing in, and the refresh the receiver then makes is
        // expected to fail, as the assertions below show.
        standIn.close()
        standIn = SignInStandIn.start()

        send(INFO_UPDATER)
        SignInSteps.idleUntil { alarms.scheduledAlarms.isNotEmpty() }
        val retry = alarms.scheduledAlarms.single()
        // The first retry carries counter 1.
        assertEquals(1, retry.retries())
        val minutes = Duration.ofMillis(retry.triggerAtTime - System.currentTimeMillis()).toMinutes()
        // toMinutes truncates and time passes between scheduling and this line, so five minutes
        // can read as 4.
        assertTrue("$minutes", minutes in 4..5)
        // A failed refresh stores no next check.
        assertNull(nextCheck.getNextCheckingTime())

        // The retry is cancelled so the alarm list is empty before the last attempt.
        context.getSystemService(AlarmManager::class.java)!!.cancel(retry.operation!!)
        // Counter 3 marks the third retry; when it fails too, nothing more is scheduled.
        send(INFO_UPDATER, retries = 3)
        Thread.sleep(500)
        SignInSteps.idleUntil { true }
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun bootSetsTheStoredCheckAgain() {
        val stored = Instant.now().plus(Duration.ofDays(3)).truncatedTo(ChronoUnit.SECONDS)
        nextCheck.saveNextCheckingTime(stored)

        // After a reboot no alarm remains, so the receiver sets one again at the stored time.
        send(Intent.ACTION_BOOT_COMPLETED)
        SignInSteps.idleUntil { alarms.scheduledAlarms.isNotEmpty() }

        val alarm = alarms.scheduledAlarms.single()
        // The boot alarm fires at exactly the stored instant, in milliseconds.
        assertEquals(stored.toEpochMilli(), alarm.triggerAtTime)
        assertEquals(0, alarm.retries())
    }

    private companion object {
        /**
         * The action delivered by send for a check, the same one the scheduled alarm carries.
         */
        const val INFO_UPDATER = "com.evronor.widget.domain.user.impl.InfoUpdater"
    }
}
