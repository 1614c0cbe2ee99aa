/*
 * Drives two edit screens under Robolectric. Each test builds the activity, idles the main looper,
 * and then calls pick, which opens the setting row's picker dialog, turns its NumberPicker and
 * confirms. The tests then check what the confirmation left behind: the stored strategy in shared
 * preferences, the last broadcast the application sent, and the label in the current-strategy text
 * view. Widget test definitions are loaded through WidgetTestKoin before each test.
 */
package com.evronor.widget.presentation.view.home.my

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import batteryprefs.PreferenceBatteryStrategyRepository
import com.evronor.widget.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.evronor.widget.presentation.view.home.my.analogClockEdit.EditActivity as AnalogClockEditActivity
import com.evronor.widget.presentation.view.home.my.batteryEdit.EditActivity as BatteryEditActivity

@RunWith(RobolectricTestRunner::class)
class EditScreensTest {
    /**
     * The application context is where the tests read preferences and recorded broadcasts, so what
     * the screen wrote through it can be checked here.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Opens a private preference file by name, the same file the screen under test writes its
     * choice to.
     */
    private fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // Runs before each test, ahead of building any activity.
        app.widget.WidgetTestKoin.load()
    }

    /** Taps the setting row, turns the picker to [index] and confirms the dialog. */
    private fun pick(root: View, index: Int) {
        // The row click shows the dialog. The looper is idled next so the dialog exists before it
        // is fetched.
        root.findViewById<View>(R.id.bg_setting_select)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog returns the most recently shown dialog, so this depends on the row click
        // having shown exactly this one.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The picker has no id to look up, so it is found by walking the dialog's view tree.
        val picker = findPicker(dialog.window!!.decorView)!!
        // Both screens must open the picker on index 0 before the index is changed.
        assertEquals(0, picker.value)
        picker.value = index
        // The positive button stores the choice. The idle that follows lets work posted to the
        // main looper finish before the caller asserts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search. It returns the view itself if it is a NumberPicker, otherwise the first
     * match among a ViewGroup's children in order, or null for any other leaf.
     */
    private fun findPicker(view: View): NumberPicker? = when (view) {
        is NumberPicker -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPicker(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun analogClockEditStoresTheChosenStrategyAndRefreshesTheWidgets() {
        // setup() takes the activity through create, start and resume, so its layout is in place
        // before the content root is looked up.
        val activity = Robolectric.buildActivity(AnalogClockEditActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!
        shadowOf(Looper.getMainLooper()).idle()

        // Index 1 is the picker's second entry, and the preference check below expects exactly 1
        // to be stored.
        pick(root, 1)

        // Because getInt defaults to 0, a missing write would read back as the first strategy, not
        // as 1.
        assertEquals(1, prefs("arashi02_aclock_strategy_repo_pref").getInt("PreferenceArashi02AnalogClockStrategyRepository_StrategyKey", 0))
        // Only the last broadcast is checked, so the refresh must be the final intent the
        // application sent.
        assertEquals("com.evronor.widget.ui.widget.clock.AnalogClock", shadowOf(context).broadcastIntents.last().action)
        val label = root.findViewById<TextView>(R.id.current_strategy)!!.text.toString()
        // The shown text must equal the chosen strategy's label formatted with the same context.
        assertEquals(app.widget.analogclock.AnalogClockStrategy.Aiba.label.format(context).toString(), label)
    }

    @Test
    fun batteryEditShowsTheLevelAndStoresTheChosenStrategy() {
        val activity = Robolectric.buildActivity(BatteryEditActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!
        // The looper is idled so the level text is filled in before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // No battery broadcast on this host: the level reads as full.
        assertEquals("100%", root.findViewById<TextView>(R.id.battery02_percent)!!.text.toString())

        // Index 2 picks the third entry. Here the stored value is checked by reading it back
        // through the repository rather than by its raw key.
        pick(root, 2)

        assertEquals("com.evronor.widget.ui.widget.battery.Battery", shadowOf(context).broadcastIntents.last().action)
        // Reading through PreferenceBatteryStrategyRepository on the same preference file checks
        // that the stored value round-trips to the chosen strategy.
        assertEquals(widget.battery.BatteryImageStrategy.Oono, PreferenceBatteryStrategyRepository(prefs("arashi02_battery_strategy_repo_pref")).getStrategy())
        val label = root.findViewById<TextView>(R.id.current_strategy)!!.text.toString()
        assertEquals(widget.battery.BatteryImageStrategy.Oono.displayName.format(context).toString(), label)
    }
}
