/*
 * Runs the home screen end to end under Robolectric. With six stored photos and an hourly rate
 * seeded, the test switches the bottom navigation to the fan-widget tab and pages to the photo
 * widget's create button, which opens the create screen. There it checks the shown count and rate,
 * changes the rate through the picker dialog, and waits for the new value in preferences and on
 * screen. It then goes to the photo settings and back, first by Back and then by the toolbar's up
 * button. A DateTimeGetter definition and a StubServer are set up for each test and removed in
 * tearDown.
 */
package com.evronor.widget.presentation.view.home.photo

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.OnboardingButtonsBinding
import app.prefs.PreferencePhotoStore
import com.evronor.widget.R
import com.evronor.widget.presentation.view.home.FanWidgetFragment
import com.evronor.widget.presentation.view.home.HomeActivity
import com.evronor.widget.presentation.view.home.HomeTestSupport
import com.google.android.material.bottomnavigation.BottomNavigationView
import datetime.DateTimeGetter
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import app.photo.domain.PhotoItem
import stub.StubServer

@RunWith(RobolectricTestRunner::class)
class CreateDalnoMexFragmentTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Built on the preference file named by PrefStoreKey, so photos seeded here are the ones the
     * screen counts.
     */
    private val store = PreferencePhotoStore(context.getSharedPreferences(app.di.PrefStoreKey.Arashi03PhotoStore.prefName, Context.MODE_PRIVATE))
    /**
     * The refresh-rate preference file the screen reads and writes; the test seeds it and polls
     * it.
     */
    private val ratePrefs = context.getSharedPreferences(app.di.PrefStoreKey.Arashi03PhotoRefreshRate.prefName, Context.MODE_PRIVATE)

    // Koin is started by the app; the screen's definitions are loaded over it.
    private val photoModule = module {
        // Returns the current instant on each call.
        single<DateTimeGetter> { object : DateTimeGetter() { override fun now() = Instant.now() } }
    }

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        loadKoinModules(photoModule)
        // Started before HomeTestSupport.start() and closed in tearDown, so each test gets its own
        // server.
        server = StubServer.start()
        HomeTestSupport.start()
    }

    @After
    fun tearDown() {
        // Unloading removes this test's DateTimeGetter from the global Koin context, so later
        // tests do not see it.
        unloadKoinModules(photoModule)
        server.close()
    }

    @Test
    fun fanTabOpensTheCreateScreenWhichChangesTheRateAndOpensThePhotoSettings() {
        runBlocking {
            // Saves six items at instants 0 to 5 seconds, which the count text below must report.
            repeat(6) { store.savePhoto(PhotoItem(Uri.parse("file:///photos/$it.png"), Instant.ofEpochSecond(it.toLong()))) }
        }
        // commit() writes synchronously, so the rate is stored before the activity is built.
        ratePrefs.edit().putString("Arashi03PhotoRefreshRateStore_key", "hour1").commit()
        HomeTestSupport.signIn()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The screens live in the NavHostFragment's child manager. Its primaryNavigationFragment
        // is the current destination, which the waits below poll.
        val screens = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.navigation_fan_widget
        // Navigation does not happen at once, so the test idles until the destination changes
        // instead of asserting straight away.
        idleUntil { screens.primaryNavigationFragment is FanWidgetFragment }
        // The tab's root view is bound with OnboardingButtonsBinding. getBinding fetches that
        // binding to reach its pager and next button.
        val buttons = DataBindingUtil.getBinding<OnboardingButtonsBinding>(screens.primaryNavigationFragment!!.requireView())!!
        // The photo widget page's create button
        buttons.pager.setCurrentItem(5, false)
        // Waits until this page shows the next button, so the click cannot land before it is
        // visible.
        idleUntil { buttons.nextButton.visibility == View.VISIBLE }
        buttons.nextButton.performClick()
        idleUntil { screens.primaryNavigationFragment is CreateDalnoMexFragment }
        val view = screens.primaryNavigationFragment!!.requireView()
        // Waiting for non-empty refresh text means the stored rate has been read before the two
        // texts are compared.
        idleUntil { view.findViewById<TextView>(R.id.create_photo_refresh_text)!!.text.isNotEmpty() }
        // The count text must reflect the six photos seeded above.
        assertEquals("6枚登録済み", view.findViewById<TextView>(R.id.create_photo_add_count)!!.text.toString())
        // The text shown for the seeded hour1 rate.
        assertEquals("1時間ごと", view.findViewById<TextView>(R.id.create_photo_refresh_text)!!.text.toString())

        view.findViewById<View>(R.id.create_photo_refresh_container)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val picker = findPicker(dialog.window!!.decorView)!!
        // The picker opens on index 2, the position of the stored hour1 rate.
        assertEquals(2, picker.value)
        // Moving to index 3 must store day1, as the wait below checks.
        picker.value = 3
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The preference is written after the dialog closes, so the test polls for it before
        // asserting.
        idleUntil { ratePrefs.getString("Arashi03PhotoRefreshRateStore_key", null) == "day1" }
        assertEquals("day1", ratePrefs.getString("Arashi03PhotoRefreshRateStore_key", null))
        assertEquals("1日ごと", view.findViewById<TextView>(R.id.create_photo_refresh_text)!!.text.toString())

        // The add row opens the photo settings; Back returns, and the toolbar's up button goes back to the tab
        view.findViewById<View>(R.id.create_photo_add_container)!!.performClick()
        // Waits until the photo settings screen is the current destination before pressing Back.
        idleUntil { screens.primaryNavigationFragment is SettingPhotoFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { screens.primaryNavigationFragment is CreateDalnoMexFragment }
        // The up button has no id here, so it is found as the toolbar's first ImageButton child.
        val toolbar = view.findViewById<ViewGroup>(R.id.create_photo_widget_toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idleUntil { screens.primaryNavigationFragment is FanWidgetFragment }
        // idleUntil gives up without failing after its tries, so this assertion is what fails the
        // test if the tab never returns.
        assertTrue(screens.primaryNavigationFragment is FanWidgetFragment)
    }

    private fun findPicker(view: View): NumberPicker? = when (view) {
        is NumberPicker -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPicker(view.getChildAt(it)) }
        else -> null
    }
}
