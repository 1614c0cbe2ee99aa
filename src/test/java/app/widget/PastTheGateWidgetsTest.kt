/*
 * Places each widget type the way a launcher does and waits for its closed layout. It then calls
 * the type's updater from Koin on a background coroutine and inspects the views that the shadow
 * AppWidgetManager holds for that id. Pictures are compared by one pixel: the centre of the drawn
 * bitmap against the centre of the expected webp asset, so a check passes whenever those two
 * colours agree. Where the picture is chosen among several, the pixel has to match only one of the
 * candidates. Koin's user info is set to a member in setUp and cleared in tearDown; the digital
 * clock test clears it midway to see the drawing change.
 */
package app.widget

import account.membership.GroupType
import account.membership.Membership
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.BatteryManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.user.UserId
import app.user.UserInfo
import app.widget.delegate.WidgetUpdater
import app.widget.delegate.WidgetUpdaterFactory
import com.evronor.widget.R
import com.evronor.widget.presentation.widget.analogClock.AnalogClockConfigureActivity
import com.evronor.widget.presentation.widget.battery.BatterySelectConfigureActivity
import com.evronor.widget.presentation.widget.countdown.CountDownConfigureActivity
import com.evronor.widget.presentation.widget.dailyPhoto.DailyPhotoConfigureActivity
import com.evronor.widget.presentation.widget.dateWithPhotos.DateWithPhotosConfigureActivity
import com.evronor.widget.presentation.widget.digitalClock.DigitalClockConfigureActivity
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
import com.evronor.widget.presentation.widget.photo.PhotoConfigureActivity
import com.evronor.widget.presentation.widget.photoWithDate.PhotoWithDateSelectConfigureActivity
import com.evronor.widget.ui.widget.battery.BatteryWidgetProvider
import com.evronor.widget.ui.widget.calendar.CalendarWidgetProvider
import com.evronor.widget.ui.widget.calendar.DailyCalendarWidgetProvider
import com.evronor.widget.ui.widget.clock.AnalogClockWidgetProvider
import com.evronor.widget.ui.widget.clock.DigitalClockWidgetProvider
import com.evronor.widget.ui.widget.countdown.CountDownWidgetProvider
import com.evronor.widget.ui.widget.photo.DailyDalnoMexProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import app.photo.domain.PhotoItem
import photo.PhotoStore
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * What each placed widget draws behind the content gate: after its configure activity (the gate
 * draws the closed layout), the app's own updater from Koin is called as the provider calls it
 * once the gate's check has passed. Each drawn image is compared with the asset it should be
 * (native graphics, so that bitmaps hold their pixels).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PastTheGateWidgetsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val today = LocalDate.now()
    /**
     * The month number padded to two digits, so month 7 gives 07, as the monthly asset names use.
     */
    private val month = "%02d".format(today.monthValue)
    /**
     * The short English month name in capitals, a dot, the two-digit day, then the short weekday
     * in lower case in brackets; day 5 of month three on a Tuesday reads MAR.05 [tue].
     */
    private val dateLabel = today.month.getDisplayName(TextStyle.SHORT_STANDALONE, Locale.ENGLISH).uppercase() +
        ".%02d [%s]".format(today.dayOfMonth, today.dayOfWeek.getDisplayName(TextStyle.SHORT_STANDALONE, Locale.ENGLISH).lowercase())
    /**
     * Suffixes of the per-group image variants; the tests accept any of them, since the test does
     * not fix which one is drawn.
     */
    private val groups = listOf("aiba", "oono", "sakurai", "ninomiya", "matsujun")

    @Before
    fun setUp() {
        WidgetTestKoin.load()
        // A member whose membership ends far ahead; the digital clock test shows that without this
        // user the unavailable image is drawn instead.
        WidgetTestKoin.userInfo = UserInfo(UserId("A"), Membership(GroupType.Arashi, OffsetDateTime.parse("2099-12-31T23:59+09:00")))
    }

    @After
    fun tearDown() {
        // Cleared so that the next test does not start with this member.
        WidgetTestKoin.userInfo = null
    }

    @Test
    fun analogClockDrawsOneOfTheMembersClockImages() {
        val view = draw(WidgetType.AnalogClock, place(AnalogClockWidgetProvider::class.java, AnalogClockConfigureActivity::class.java))
        assertTrue(colour(view) in groups.map { asset("arashi02_analogclock_$it") })
    }

    @Test
    fun digitalClockDrawsItsImageAndANonMemberTheUnavailableOne() {
        val id = place(DigitalClockWidgetProvider::class.java, DigitalClockConfigureActivity::class.java)
        assertEquals(asset("arashi01_digitalclock"), colour(draw(WidgetType.DigitalClock, id)))
        // With no user, the same id is redrawn and must show the unavailable image.
        WidgetTestKoin.userInfo = null
        assertEquals(asset("arashi01_digitalclock_unavailable"), colour(draw(WidgetType.DigitalClock, id)))
    }

    @Test
    fun battery02DrawsTheBandOfTheBatteryLevelAndItsPercentage() {
        // A sticky battery broadcast of level 55 out of a scale of 100, which the widget must show
        // as 55% with the band named 060.
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 55).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // The battery configure screen asks for a design, so battery02_select is tapped before the
        // closed layout is awaited.
        val view = draw(WidgetType.Battery, place(BatteryWidgetProvider::class.java, BatterySelectConfigureActivity::class.java, R.id.battery02_select))
        assertTrue(colour(view) in groups.map { asset("arashi02_battery_${it}_060") })
        assertEquals("55%", text(view, R.id.battery_percent))
    }

    @Test
    fun calendarsDrawTheMonthsImageOrTheirOwnWithTodaysDate() {
        val calendar = draw(WidgetType.PhotoWithDate, place(CalendarWidgetProvider::class.java, PhotoWithDateSelectConfigureActivity::class.java, R.id.calendar02_select))
        // The picture follows the current month: month 07 needs the asset whose name ends in _07.
        assertEquals(asset("arashi02_calendar_$month"), colour(calendar))
        assertEquals(dateLabel, text(calendar, R.id.text_date))
        val daily = draw(WidgetType.DateWithPhotos, place(DailyCalendarWidgetProvider::class.java, DateWithPhotosConfigureActivity::class.java))
        assertEquals(asset("arashi02_dailycalendar"), colour(daily))
        // The daily calendar splits the label over three views, which are joined back as month.day
        // [weekday] to compare with the same label.
        assertEquals(dateLabel, listOf(R.id.month_text, R.id.day_text, R.id.week_text).map { text(daily, it) }.let { (m, d, w) -> "$m.$d [$w]" })
    }

    @Test
    fun countDownDrawsItsImage() {
        val view = draw(WidgetType.CountDown, place(CountDownWidgetProvider::class.java, CountDownConfigureActivity::class.java))
        assertEquals(asset("arashi01_countdown_2021"), colour(view))
    }

    @Test
    fun photoWidgetDrawsItsBackgroundAndTheUsersPhoto() {
        // A uniform 200 by 200 bitmap of one colour, so whatever crop or scale the widget applies,
        // its centre pixel keeps that colour.
        val photo = File(context.filesDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF336699.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Saved through the app's PhotoStore, so the photo widget's updater can find it as the
        // user's photo.
        runBlocking { GlobalContext.get().get<PhotoStore>().savePhoto(PhotoItem(Uri.fromFile(photo), Instant.now())) }
        val id = place(DalnoMexProvider::class.java, PhotoConfigureActivity::class.java)
        // the launcher's size of the placed widget, which the photo widget sizes its background by
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 180); putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 180)
        })
        val view = draw(WidgetType.Photo, id)
        assertEquals(asset("arashi03_photo_widget_bg"), colour(view))
        // The photo view's centre pixel must be exactly the colour written into the file.
        assertEquals(0xFF336699.toInt(), colour(view, R.id.photo_image1))
    }

    @Test
    fun dailyPhotoDrawsOneOfItsPhotos() {
        val view = draw(WidgetType.DailyPhoto, place(DailyDalnoMexProvider::class.java, DailyPhotoConfigureActivity::class.java))
        // Any one of the 35 daily images passes.
        assertTrue(colour(view) in (1..35).map { asset("arashi02_dailyphoto_%02d".format(it)) })
    }

    @Test
    fun liveWidgetsDrawTheirImages() {
        val calendar = draw(WidgetType.LivePhotoWithDate, place(LiveCalendarWidgetProvider::class.java, LiveCalendarConfigureActivity::class.java))
        assertEquals(asset("arashi04_live_calendar_$month"), colour(calendar))
        assertEquals(dateLabel, text(calendar, R.id.text_date))
        val daily = draw(WidgetType.LiveDailyPhoto, place(LiveDailyDalnoMexProvider::class.java, LiveDailyPhotoConfigureActivity::class.java))
        // The live daily set has 36 candidate images.
        assertTrue(colour(daily) in (1..36).map { asset("arashi04_live_dailyphoto_%02d".format(it)) })
        // Each triple of type, provider and configure screen is paired with its asset suffix; the
        // suffix is the assertion's message, so a failure names the widget.
        listOf(
            Triple(WidgetType.LiveDigitalClock, LiveDigitalClockWidgetProvider::class.java, LiveDigitalClockConfigureActivity::class.java),
            Triple(WidgetType.LiveArafesDigitalClock, LiveArafesDigitalClockWidgetProvider::class.java, LiveArafesDigitalClockConfigureActivity::class.java),
            Triple(WidgetType.LiveThisIsArashiDigitalClock, LiveThisIsArashiDigitalClockWidgetProvider::class.java, LiveThisIsArashiDigitalClockConfigureActivity::class.java),
        ).zip(listOf("digitalclock", "arafes_digitalclock", "this_is_arashi_digitalclock")).forEach { (kind, image) ->
            assertEquals(image, asset("arashi04_live_$image"), colour(draw(kind.first, place(kind.second, kind.third))))
        }
    }

    /** Places and configures a widget (tapping [choice] where the screen asks) and waits for the gate's closed layout. */
    private fun place(provider: Class<*>, configure: Class<out Activity>, choice: Int? = null): Int {
        val (id, activity) = WidgetPlacement.configure(context, configure, provider)
        // Only screens that ask for a choice get the tap, and the view must exist or the !! fails
        // the test.
        choice?.let { activity.findViewById<View>(it)!!.performClick() }
        // await gives up silently when its time runs out, so the assert after it is what reports a
        // widget that never reached the closed layout.
        WidgetPlacement.await { shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id)?.id == R.id.close_root }
        assertEquals(R.id.close_root, shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id).id)
        return id
    }

    /** The app's own updater for [type], called for the placed widget as the provider calls it past the gate. */
    private fun draw(type: WidgetType, id: Int): View {
        // The updater comes from the factory the app itself uses, so the test draws with the app's
        // own code.
        val updater = GlobalContext.get().get<WidgetUpdaterFactory>().create(type)
        // Runs off the main thread, because the update's work may need the main looper, which
        // WidgetPlacement.await keeps turning while it waits.
        val update = CoroutineScope(Dispatchers.Default).async {
            updater.update(context, WidgetUpdater.UpdateSrc(listOf(AppWidgetId(id)), type, WidgetAction.AppWidgetUpdateAction.instance))
        }
        WidgetPlacement.await { update.isCompleted }
        // Once the update is complete, await rethrows any failure it had, so the test fails with
        // that error and not on a missing view.
        runBlocking { update.await() }
        // The views that the last update pushed for this id.
        return shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id)
    }

    /** The centre pixel of the bitmap the widget's image view shows; it must have one. */
    private fun colour(view: View, imageId: Int = R.id.bg_background_img): Int {
        // The image view must exist and hold a BitmapDrawable; any other drawable type fails the
        // cast.
        val bitmap = (view.findViewById<ImageView>(imageId)!!.drawable as BitmapDrawable?)?.bitmap
        assertNotNull("no bitmap drawn", bitmap)
        // The centre pixel: a 200 by 200 bitmap is read at (100, 100).
        return bitmap!!.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    /**
     * The same centre pixel, taken from the expected picture decoded from the app's assets as
     * name.webp.
     */
    private fun asset(name: String): Int =
        context.assets.open("$name.webp").use { BitmapFactory.decodeStream(it) }.let { it.getPixel(it.width / 2, it.height / 2) }
}
