/*
 * Each test calls place once per provider and configure-activity pair. place binds a fresh widget
 * id and runs the configure activity until it finishes with RESULT_OK. It then checks that the
 * state stored under that id begins with the expected item id, and polls the manager's shadow for
 * the widget's drawn view. Finally it clicks that view and expects EntryPointActivity to start.
 * lastId gives each placement within a test its own id, so several placements in one test do not
 * share stored state.
 */
package com.evronor.widget.presentation.widget

import android.app.Activity
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.evronor.widget.R
import com.evronor.widget.presentation.view.launch.EntryPointActivity
import com.evronor.widget.presentation.widget.dailyPhoto.DailyPhotoConfigureActivity
import com.evronor.widget.presentation.widget.live.LiveArafesDigitalClockConfigureActivity
import com.evronor.widget.presentation.widget.live.LiveArafesDigitalClockWidgetProvider
import com.evronor.widget.presentation.widget.live.LiveCalendarConfigureActivity
import com.evronor.widget.presentation.widget.live.LiveCalendarWidgetProvider
import com.evronor.widget.presentation.widget.live.LiveDailyDalnoMexProvider
import com.evronor.widget.presentation.widget.live.LiveDailyPhotoConfigureActivity
import com.evronor.widget.presentation.widget.live.LiveDigitalClockConfigureActivity
import com.evronor.widget.presentation.widget.live.LiveDigitalClockWidgetProvider
import com.evronor.widget.presentation.widget.live.LiveThisIsArashiDigitalClockConfigureActivity
import com.evronor.widget.presentation.widget.live.LiveThisIsArashiDigitalClockWidgetProvider
import com.evronor.widget.presentation.widget.photo.DalnoMexProvider
import com.evronor.widget.presentation.widget.dateWithPhotos.DateWithPhotosConfigureActivity
import com.evronor.widget.presentation.widget.photo.PhotoConfigureActivity
import com.evronor.widget.presentation.widget.photoWithDate.PhotoWithDateSelectConfigureActivity
import com.evronor.widget.ui.widget.calendar.CalendarWidgetProvider
import com.evronor.widget.ui.widget.calendar.DailyCalendarWidgetProvider
import com.evronor.widget.ui.widget.photo.DailyDalnoMexProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Places the photo and live widgets as a launcher does: a bound id, the configure activity, then
 * the update the app broadcasts. The content gate's end has passed, so they draw the closed layout.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoAndLiveWidgetsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so the counter starts at 0 in each test and the
     * first placed widget gets id 1.
     */
    private var lastId = 0

    @Before
    fun setUp() {
        app.widget.WidgetTestKoin.load()
    }

    @Test
    fun photoWidgetStoresItem3_1AndDrawsTheClosedLayout() {
        place(DalnoMexProvider::class.java, PhotoConfigureActivity::class.java, "3-1")
    }

    @Test
    fun dailyPhotoWidgetStoresItem2_5AndDrawsTheClosedLayout() {
        place(DailyDalnoMexProvider::class.java, DailyPhotoConfigureActivity::class.java, "2-5")
    }

    @Test
    fun liveWidgetsStoreTheirItemsAndDrawTheClosedLayout() {
        place(LiveCalendarWidgetProvider::class.java, LiveCalendarConfigureActivity::class.java, "4-1")
        place(LiveDailyDalnoMexProvider::class.java, LiveDailyPhotoConfigureActivity::class.java, "4-2")
        place(LiveDigitalClockWidgetProvider::class.java, LiveDigitalClockConfigureActivity::class.java, "4-3")
        place(LiveArafesDigitalClockWidgetProvider::class.java, LiveArafesDigitalClockConfigureActivity::class.java, "4-4")
        place(LiveThisIsArashiDigitalClockWidgetProvider::class.java, LiveThisIsArashiDigitalClockConfigureActivity::class.java, "4-5")
    }

    @Test
    fun calendarConfigureActivitiesStoreTheChosenItemAndDrawTheClosedLayout() {
        place(CalendarWidgetProvider::class.java, PhotoWithDateSelectConfigureActivity::class.java, "2-1", R.id.calendar02_select)
        place(DailyCalendarWidgetProvider::class.java, DateWithPhotosConfigureActivity::class.java, "2-2")
    }

    private fun place(provider: Class<*>, configure: Class<out Activity>, item: String, choice: Int? = null) {
        val manager = AppWidgetManager.getInstance(context)
        // Binding is permitted on the shadow; otherwise bindAppWidgetIdIfAllowed returns false.
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        val host = AppWidgetHost(context, 1)
        // The shadow host hands out the id set here, so ids run 1, 2, 3 and so on in call order
        // within a test.
        shadowOf(host).setAppWidgetIdToAllocate(++lastId)
        val id = host.allocateAppWidgetId()
        // The bind must succeed, because both the configure step and the redraw work on this id.
        assertTrue(manager.bindAppWidgetIdIfAllowed(id, ComponentName(context, provider)))

        // The configure activity receives the id as EXTRA_APPWIDGET_ID.
        val activity = Robolectric.buildActivity(configure, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()
        // Screens that need a choice, such as calendar02_select, get a click; the others must
        // finish without one.
        choice?.let { activity.findViewById<View>(it)!!.performClick() }
        // Polls up to 200 times, 10 ms apart, while the activity has not finished. Once it
        // finishes, the remaining rounds do nothing.
        repeat(200) { if (!activity.isFinishing) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val stored = context.getSharedPreferences("widget_state_repo_pref", Context.MODE_PRIVATE).getString("P_Widget_State_$id", null)
        // The stored value must start with the JSON id field; for item 3-1 that is {"id":"3-1",.
        // The stored string serves as the assertion message.
        assertTrue("$stored", stored!!.startsWith("{\"id\":\"$item\","))

        var view: View? = null
        // return@repeat only ends the current round and skips its sleep. The loop still runs all
        // 200 rounds and re-reads the view each time, so view holds the last read.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // takeIf keeps the view only when its root is close_root, so any other layout counts
            // as not yet drawn.
            view = shadowOf(manager).getViewFor(id)?.takeIf { it.id == R.id.close_root }
            if (view != null) return@repeat
            Thread.sleep(20)
        }
        assertEquals(R.id.close_root, view!!.id)
        // Clicking the closed layout must start EntryPointActivity, which is read from the
        // application's shadow.
        view!!.performClick()
        assertEquals(EntryPointActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** The closed layout needs no widget catalogue. */
}
