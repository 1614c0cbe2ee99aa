/*
 * Launches HomeActivity against a stub server with Firebase started, then drives HomeViewModel's
 * open and close calls and checks which fragment fills the full-content container or carries each
 * tag. The snackbar, sign-in check, bottom navigation and nav host are checked first, before
 * overlays cover them. Each step waits through HomeTestSupport.waitUntil, since fragment
 * transactions run on the main looper.
 */
package com.evronor.widget.presentation.view.home

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.home.MailDetailFragment
import app.home.MailFragment
import app.home.NewsFragment
import app.home.SettingsBottomSheet
import app.news.HomeViewModel
import app.news.MailItem
import app.signin.SettingsStatus
import app.signin.SignInStateStoreViewModelImpl
import com.evronor.widget.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.StubServer
import text.PlainText

/** Job 3: the home shell. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        HomeTestSupport.start()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun shellWiresTheTabsAndSwapsScreensOnTheSharedEvents() {
        // A string resource id under msg_key is shown by the activity as a snackbar at start.
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("msg_key", R.string.home_news_title)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val fm = activity.supportFragmentManager
        // The snackbar text view exists only once the snackbar is shown, so wait before reading
        // it.
        HomeTestSupport.waitUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("News", activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())

        // Sign-in was checked: nobody is signed in
        assertEquals(SettingsStatus.SignedOut, activity.getViewModel<SignInStateStoreViewModelImpl>().getStateLiveData().value)
        // Bottom navigation and nav host: the home tab is shown and selected
        val host = fm.findFragmentById(R.id.fragment_container) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!
        // Five items; the menu item among them opens a sheet instead of switching the selected
        // tab.
        assertEquals(5, nav.menu.size())
        assertEquals(R.id.navigation_home, nav.selectedItemId)

        // The open and close calls below go through the activity's HomeViewModel; the shell swaps
        // screens on them with no click involved.
        val events = activity.getViewModel<HomeViewModel>()
        // The menu item opens the settings sheet and keeps the home tab selected
        nav.selectedItemId = R.id.navigation_menu
        HomeTestSupport.waitUntil { fm.findFragmentByTag("settings") is SettingsBottomSheet }
        assertEquals(R.id.navigation_home, nav.selectedItemId)
        events.openNews()
        HomeTestSupport.waitUntil { fm.findFragmentById(R.id.fragment_full_content_container) is NewsFragment }
        events.closeNews()
        HomeTestSupport.waitUntil { fm.findFragmentByTag("news_fragment") == null }
        events.openMail()
        HomeTestSupport.waitUntil { fm.findFragmentById(R.id.fragment_full_content_container) is MailFragment }
        // The mail list covers the bar: a tap where the fan tab shows (the snackbar gone) reaches the list, not the tab
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Window position of the fan widget tab; both touches land 5 px inside its top-left
        // corner.
        val tab = IntArray(2).also { nav.findViewById<View>(R.id.navigation_fan_widget)!!.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Sent through the decor view so the touch is routed to whichever view is on top, as a
            // real tap would be.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, tab[0] + 5f, tab[1] + 5f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Still home: the tap never reached the bottom navigation.
        assertEquals(R.id.navigation_home, nav.selectedItemId)
        // Opened directly with an item the stub does not serve; the detail shows the body text it
        // was given.
        events.openMailDetail(MailItem("m1", PlainText("Title"), PlainText("Body text"), PlainText("2026.12.01"), true))
        HomeTestSupport.waitUntil { fm.findFragmentByTag("mail_detail_fragment") is MailDetailFragment }
        assertEquals("Body text", activity.findViewById<TextView>(R.id.txt_body)!!.text.toString())
        events.closeMailDetail()
        HomeTestSupport.waitUntil { fm.findFragmentByTag("mail_detail_fragment") == null }
        events.closeMail()
        HomeTestSupport.waitUntil { fm.findFragmentByTag("mail_fragment") == null }
        // After both closes nothing is left in the overlay container.
        assertNull(fm.findFragmentById(R.id.fragment_full_content_container))
    }
}
