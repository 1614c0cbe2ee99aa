/*
 * Tests the receiver that handles a successful pin. pinSuccess sends it an item id string and an
 * optional widget id. awaitBroadcast polls the recorded broadcasts, because the receiver does its
 * work off the main thread. A known item with an id leads to a stored WidgetState and a redraw
 * broadcast to the matching provider action. A battery without an id takes over the id of a stored
 * fixId state. An unknown item or a missing id stores nothing.
 */
package com.evronor.widget.presentation.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import app.widget.AppWidgetId
import app.widget.WidgetItemId
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import app.widget.impl.PreferenceWidgetStateRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddByDialogWidgetPickerSuccessReceiverTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * The receiver's state preference file; the last test scans its raw keys.
     */
    private val states: SharedPreferences = context.getSharedPreferences("widget_state_repo_pref", Context.MODE_PRIVATE)
    private lateinit var store: WidgetStateStore

    @Before
    fun setUp() {
        // Created for each test on the same preferences, so loadWidget and findBy read what the
        // receiver wrote.
        store = PreferenceWidgetStateRepository(states)
        app.widget.WidgetTestKoin.load()
    }

    /** What the launcher sends back once the user placed the widget: the pinned item and the new widget id. */
    private fun pinSuccess(itemId: String, appWidgetId: Int?) {
        val intent = Intent(context, AddByDialogWidgetPickerSuccessReceiver::class.java)
            .putExtra("widget_item_id_key", itemId)
        // The id extra is added only when one is given, so null sends the intent without
        // EXTRA_APPWIDGET_ID.
        appWidgetId?.let { intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, it) }
        context.sendBroadcast(intent)
        // Idling the main looper delivers the broadcast to the receiver.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The receiver works on a background dispatcher; wait until its broadcast went out (or time out). */
    private fun awaitBroadcast(action: String): Intent? {
        // 100 rounds about 20 ms apart give up after roughly two seconds and return null, which
        // the last test relies on to show that no broadcast was sent.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Filters by action, so unrelated broadcasts are skipped, and returns the newest
            // match.
            shadowOf(context).broadcastIntents.lastOrNull { it.action == action }?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun pinSuccessStoresTheStateAndAsksTheProviderToRedraw() {
        pinSuccess("2-3", 7)

        val redraw = awaitBroadcast("com.evronor.widget.ui.widget.clock.AnalogClock")!!
        // The redraw carries the widget id in extra_appWidgetId and, as the next check shows,
        // targets this package.
        assertEquals(7, redraw.getIntExtra("extra_appWidgetId", -1))
        assertEquals(context.packageName, redraw.`package`)
        val stored = runBlocking { store.loadWidget(AppWidgetId(7)) }!!
        assertEquals(WidgetItemId.item2_3, stored.itemId)
        assertEquals(WidgetType.AnalogClock, stored.type)
    }

    @Test
    fun withoutAWidgetIdABatteryTakesTheIdOfItsPlaceholderState() {
        // The battery updater stores this placeholder for a widget that has no state yet.
        runBlocking { store.updateState(WidgetState(WidgetItemId.fixId, WidgetType.Battery, AppWidgetId(12))) }

        // With no widget id, the receiver must find the battery's stored fixId state and use its
        // id, 12.
        pinSuccess("2-4", null)

        val redraw = awaitBroadcast("com.evronor.widget.ui.widget.battery.Battery")!!
        assertEquals(12, redraw.getIntExtra("extra_appWidgetId", -1))
        val stored = runBlocking { store.loadWidget(AppWidgetId(12)) }!!
        assertEquals(WidgetItemId.item2_4, stored.itemId)
        // The fixId entry is gone after the pin, so the state was moved to item2_4 rather than
        // copied.
        assertTrue(runBlocking { store.findBy(WidgetItemId.fixId) }.isEmpty())
    }

    @Test
    fun anUnknownItemOrAMissingWidgetIdStoresNothing() {
        // Neither call may store or broadcast: 9-9 is not a known item, and the 2-3 call lacks a
        // widget id.
        pinSuccess("9-9", 3)
        pinSuccess("2-3", null)

        assertNull(awaitBroadcast("com.evronor.widget.ui.widget.clock.AnalogClock"))
        // Any stored state would appear as a P_Widget_State_ key, so none may exist.
        assertFalse(states.all.keys.any { it.startsWith("P_Widget_State_") })
    }
}
