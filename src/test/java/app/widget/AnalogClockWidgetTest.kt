package app.widget

import android.app.Activity
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import com.evronor.widget.R
import com.evronor.widget.presentation.view.launch.EntryPointActivity
import com.evronor.widget.presentation.widget.analogClock.AnalogClockConfigureActivity
import com.evronor.widget.ui.widget.clock.AnalogClockWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Places widgets the way a launcher does: a bound id, the configure activity, then the update the
 * app broadcasts. The gate's end has passed, so what they draw is the closed layout.
 */
@RunWith(RobolectricTestRunner::class)
class AnalogClockWidgetTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(context)

    @Before
    fun setUp() {
        WidgetTestKoin.load()
    }

    @Test
    fun configureStoresTheClockAndTheUpdateDrawsTheClosedLayout() {
        val (id, activity) = WidgetPlacement.configure(context, AnalogClockConfigureActivity::class.java, AnalogClockWidgetProvider::class.java)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        val stored = context.getSharedPreferences("widget_state_repo_pref", Context.MODE_PRIVATE)
            .getString("P_Widget_State_$id", null)
        assertEquals("{\"id\":\"2-3\",\"type\":3,\"aid\":$id}", stored)

        val view = WidgetPlacement.awaitView(context, id)
        assertEquals(R.id.close_root, view.id)
        view.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EntryPointActivity::class.java.name, opened.component!!.className)
    }
}

/**
 * A widget id bound to a provider as the launcher binds it, and the view it shows.
 */
object WidgetPlacement {
    private var lastId = 0

    fun bind(context: Context, provider: Class<*>): Int {
        val manager = AppWidgetManager.getInstance(context)
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        val host = AppWidgetHost(context, 1)
        shadowOf(host).setAppWidgetIdToAllocate(++lastId)
        val id = host.allocateAppWidgetId()
        assertTrue(manager.bindAppWidgetIdIfAllowed(id, ComponentName(context, provider)))
        return id
    }

    /** A bound id and the provider's configure activity started for it. */
    fun configure(context: Context, activity: Class<out Activity>, provider: Class<*>): Pair<Int, Activity> {
        val id = bind(context, provider)
        return id to Robolectric.buildActivity(activity, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
    }

    /** Runs the main looper until the widget's views arrive from the update's coroutine. */
    fun awaitView(context: Context, id: Int): View {
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        await { manager.getViewFor(id) != null }
        return manager.getViewFor(id)
    }

    /** Runs the main looper while the updates' coroutines work, until done or ten seconds pass. */
    fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
