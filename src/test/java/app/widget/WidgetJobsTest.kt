/*
 * Checks widget placement, broadcast handling and the content gate under Robolectric. Widgets are
 * placed through WidgetPlacement, either with their configure activity or by binding alone.
 * Configuring stores a JSON state per appWidgetId in the widget_state_repo_pref preferences, and a
 * placed widget is seen as drawn once AppWidgetManager holds a view rooted at close_root.
 * Broadcasts (the app's ForceUpdateAction, system battery and configuration changes, widget
 * deletion, the gate's POLL) are sent, and each test waits for the drawn view or the stored state
 * they lead to. The last test drives AlroVoChecker against a local HTTP server and a fixed clock.
 */
package app.widget

import android.app.Activity
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.widget.Button
import com.evronor.widget.R
import com.evronor.widget.presentation.widget.battery.BatterySelectConfigureActivity
import com.evronor.widget.presentation.widget.countdown.CountDownConfigureActivity
import com.evronor.widget.presentation.widget.digitalClock.DigitalClockConfigureActivity
import com.evronor.widget.ui.widget.battery.BatteryWidgetProvider
import com.evronor.widget.ui.widget.clock.AnalogClockWidgetProvider
import com.evronor.widget.ui.widget.clock.DigitalClockWidgetProvider
import com.evronor.widget.ui.widget.countdown.CountDownWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import widget.alarm.sendBroadcastEvent
import com.sun.net.httpserver.HttpServer
import datetime.DateTimeGetter
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import widget.alrovo.AlroVoChecker
import widget.alrovo.AlroVoState
import widget.alrovo.OkHttpContentFlagFetcher
import widget.alrovo.PreferenceAlroVoStore
import java.net.InetSocketAddress
import java.time.Instant

/**
 * The digital clock, battery and count-down widgets placed through their configure activities,
 * the app's broadcasts reaching the right provider and ids, and removal.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The assertions read each widget's stored state from this file under the key P_Widget_State_
     * followed by its appWidgetId; an absent key reads as null.
     */
    private val states = context.getSharedPreferences("widget_state_repo_pref", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // Loaded before each test so the UserInfoSource override is in place before any widget
        // resolves it; userInfo is never set here, so every test runs with no one signed in.
        WidgetTestKoin.load()
    }

    @Test
    fun digitalClockAndCountDownStoreTheirItemsAndDrawClosed() {
        // configure returns the new appWidgetId and its configure activity; no view is clicked, so
        // whatever is stored below comes from the activity itself.
        val (clock, _) = WidgetPlacement.configure(context, DigitalClockConfigureActivity::class.java, DigitalClockWidgetProvider::class.java)
        val (countDown, _) = WidgetPlacement.configure(context, CountDownConfigureActivity::class.java, CountDownWidgetProvider::class.java)
        // The stored JSON holds the item id, a type number and the widget's own id as aid: the
        // clock stores 1-2 with type 4, the count-down 1-4 with type 2.
        assertEquals("{\"id\":\"1-2\",\"type\":4,\"aid\":$clock}", states.getString("P_Widget_State_$clock", null))
        assertEquals("{\"id\":\"1-4\",\"type\":2,\"aid\":$countDown}", states.getString("P_Widget_State_$countDown", null))
        // awaitView waits until the AppWidgetManager shadow holds a view for the id; close_root as
        // its root id means the provider drew its closed layout.
        assertEquals(R.id.close_root, WidgetPlacement.awaitView(context, clock).id)
        assertEquals(R.id.close_root, WidgetPlacement.awaitView(context, countDown).id)
    }

    @Test
    fun batteryConfigureStoresTheChosenLook() {
        val (id, activity) = WidgetPlacement.configure(context, BatterySelectConfigureActivity::class.java, BatteryWidgetProvider::class.java)
        // Until a look is chosen the result stays RESULT_CANCELED, which a launcher takes as the
        // placement being abandoned.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        activity.findViewById<Button>(R.id.battery02_select)!!.performClick()
        // The click's follow-up work is posted to the main looper, so it is idled before the
        // result and stored state are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The button battery02_select stores item 2-4 with type 5.
        assertEquals("{\"id\":\"2-4\",\"type\":5,\"aid\":$id}", states.getString("P_Widget_State_$id", null))
        assertEquals(R.id.close_root, WidgetPlacement.awaitView(context, id).id)
    }

    @Test
    fun forceUpdateWithoutIdReachesEveryPlacedWidgetOfEachProvider() {
        // bind places a widget without a configure activity, so nothing is drawn until the
        // broadcast below.
        val analog = WidgetPlacement.bind(context, AnalogClockWidgetProvider::class.java)
        val battery = WidgetPlacement.bind(context, BatteryWidgetProvider::class.java)
        // A null id in ForceUpdateAction means no single target, so both the analog clock and the
        // battery widget must be redrawn.
        sendBroadcastEvent(context, WidgetAction.ForceUpdateAction(null))
        assertEquals(R.id.close_root, WidgetPlacement.awaitView(context, analog).id)
        assertEquals(R.id.close_root, WidgetPlacement.awaitView(context, battery).id)
    }

    @Test
    fun theSystemsBatteryChangeReachesThePlacedBatteryWidget() {
        val id = WidgetPlacement.bind(context, BatteryWidgetProvider::class.java)
        // Binding alone leaves no view; checking that first shows the view awaited below comes
        // from the battery broadcast.
        assertNull(shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id))
        // Sent sticky, as the system sends it, to receivers registered at run time only
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100))
        assertEquals(R.id.close_root, WidgetPlacement.awaitView(context, id).id)
    }

    @Test
    fun aConfigurationChangeReachesTheWidgetsThroughTheWrapper() {
        val id = WidgetPlacement.bind(context, DigitalClockWidgetProvider::class.java)
        context.sendBroadcast(Intent(Intent.ACTION_CONFIGURATION_CHANGED))
        assertEquals(R.id.close_root, WidgetPlacement.awaitView(context, id).id)
        // The app passes the system's configuration change on under its own wrapper action, and
        // exactly one such broadcast is expected, not one per widget.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
            .count { it.action == "com.evronor.widget.intent.action.wrapper.CONFIGURATION_CHANGED" })
    }

    @Test
    fun removingAWidgetForgetsItsState() {
        val (id, _) = WidgetPlacement.configure(context, DigitalClockConfigureActivity::class.java, DigitalClockWidgetProvider::class.java)
        val (kept, _) = WidgetPlacement.configure(context, CountDownConfigureActivity::class.java, CountDownWidgetProvider::class.java)
        // The deletion is addressed to the digital clock provider with that single id, as the
        // system sends it when a widget is removed.
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .setClass(context, DigitalClockWidgetProvider::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id),
        )
        // The state is removed off the main thread, so the test waits for the key to go before
        // asserting.
        WidgetPlacement.await { states.getString("P_Widget_State_$id", null) == null }
        assertNull(states.getString("P_Widget_State_$id", null))
        // The count-down's state is untouched: deletion removes only the deleted id's key.
        assertEquals("{\"id\":\"1-4\",\"type\":2,\"aid\":$kept}", states.getString("P_Widget_State_$kept", null))
    }

    @Test
    fun afterTheEndNoGatePollOrEndAlarmIsSet() {
        context.sendBroadcast(Intent("com.evronor.widget.alrovo.action.POLL").setPackage(context.packageName))
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // 150 rounds of idling with 20 ms sleeps give the poll about three seconds to finish any
        // background work before alarms and broadcasts are counted.
        repeat(150) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(0, alarms.scheduledAlarms.size)
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
            .count { it.action == "com.evronor.widget.ui.widget.ForceUpdateAction" })
    }

    @Test
    fun checkerOpensOnlyForAVisibleFlagBeforeBothEnds() {
        // All clock readings and flag ends below are offsets from HARD_END_SEC, in epoch seconds.
        val end = AlroVoChecker.HARD_END_SEC
        var body = ""
        // Port 0 lets the system pick a free port; the handler reads body on every request, so
        // changing body changes the next answer.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/storage/Config/config.json") { exchange ->
            val bytes = body.toByteArray()
            // An empty body answers 404 with length -1, which HttpServer takes as no body;
            // otherwise 200 with the exact byte count.
            exchange.sendResponseHeaders(if (body.isEmpty()) 404 else 200, if (body.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/storage/Config/config.json"
            val store = PreferenceAlroVoStore(context.getSharedPreferences("content_gate_store_pref", Context.MODE_PRIVATE))
            // Every checker shares one store, so a flag cached by an earlier check is still there
            // for later ones; the clock always returns the given second.
            fun checkerAt(now: Long) = AlroVoChecker(store, OkHttpContentFlagFetcher(OkHttpClient(), url), object : DateTimeGetter() {
                override fun now(): Instant = Instant.ofEpochSecond(now)
            })
            runBlocking {
                body = "{\"visible\": true, \"endEpoch\": ${end + 100}}"
                // Visible, with the flag's end 160 s after now and now before the hard end: open.
                assertEquals(AlroVoState.Open, checkerAt(end - 60).state())
                body = "{\"visible\": true, \"endEpoch\": ${end - 120}}"
                // The flag's end is 60 s before now (end - 120 against end - 60), so the gate is
                // closed although the flag is visible.
                assertEquals(AlroVoState.Closed, checkerAt(end - 60).state())
                body = "{\"visible\": false, \"endEpoch\": ${end + 100}}"
                // A hidden flag closes the gate even with its end still ahead.
                assertEquals(AlroVoState.Closed, checkerAt(end - 60).state())
                body = "{\"visible\": true, \"endEpoch\": ${end + 100}}"
                // Opened again, and this is the flag cached for the failed fetch that follows.
                assertEquals(AlroVoState.Open, checkerAt(end - 60).state())
                // the flag cannot be read: the cached one decides
                body = ""
                // The fetch gets 404; the cached flag ends at end + 100 and now is end - 30, so
                // the gate stays open.
                assertEquals(AlroVoState.Open, checkerAt(end - 30).state())
                // At exactly HARD_END_SEC the gate is closed, even though the cached flag's end is
                // 100 s later.
                assertEquals(AlroVoState.Closed, checkerAt(end).state())
            }
        } finally {
            // Stops at once with no grace period, in finally so the port is freed even when an
            // assertion fails.
            server.stop(0)
        }
    }
}
