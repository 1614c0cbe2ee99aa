/*
 * Opens the full news and mail lists through HomeViewModel on a fresh activity and stub server per
 * test, then taps rows and presses back through the dispatcher. Both lists render inside the
 * full-content container, so one helper finds the list there, and back closes the topmost overlay
 * first.
 */
package com.evronor.widget.presentation.view.home

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.MailDetailFragment
import app.home.MailFragment
import app.home.NewsFragment
import app.news.HomeViewModel
import com.evronor.widget.R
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

/** Jobs 5 and 6: the news list, the mail list and the mail detail, opened from the home shell. */
@RunWith(RobolectricTestRunner::class)
class HomeListsTest {
    private lateinit var server: StubServer
    /**
     * Rebuilt in setUp, so each test starts with no overlay open.
     */
    private lateinit var activity: HomeActivity

    @Before
    fun setUp() {
        server = StubServer.start()
        HomeTestSupport.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Looked up on each call instead of kept, since the list only exists while an overlay is
     * shown.
     */
    private fun overlayList(): RecyclerView =
        activity.findViewById<android.view.View>(R.id.fragment_full_content_container)!!.findViewById(R.id.recycler_view)!!

    private fun title(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.item_title)!!.text.toString()

    @Test
    fun newsListShowsAllNewsAndATapOpensTheLinkInACustomTab() {
        val fm = activity.supportFragmentManager
        activity.getViewModel<HomeViewModel>().openNews()
        HomeTestSupport.waitUntil { fm.findFragmentByTag("news_fragment") is NewsFragment }
        // Five news here against four on the home tab.
        HomeTestSupport.waitUntil { overlayList().adapter!!.itemCount == 5 }
        assertEquals("Winter photo set", title(overlayList(), 0))
        assertEquals("Bug fixes", title(overlayList(), 1))

        overlayList().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        HomeTestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("https://example.com/news/4", tab.dataString)
        // The session extra sits on custom-tab intents, so its presence shows the link went
        // through a custom tab and not a plain view intent.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))

        activity.onBackPressedDispatcher.onBackPressed()
        HomeTestSupport.waitUntil { fm.findFragmentByTag("news_fragment") == null }
    }

    @Test
    fun mailListOpensTheDetailMarksTheMailReadAndBackClosesEach() {
        val fm = activity.supportFragmentManager
        activity.getViewModel<HomeViewModel>().openMail()
        HomeTestSupport.waitUntil { fm.findFragmentByTag("mail_fragment") is MailFragment }
        HomeTestSupport.waitUntil { overlayList().adapter!!.itemCount == 3 }
        // The home tab's two mail rows follow this same order.
        assertEquals(listOf("December widgets", "Maintenance notice", "Welcome to the fan club"), (0..2).map { title(overlayList(), it) })

        overlayList().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        HomeTestSupport.waitUntil { fm.findFragmentByTag("mail_detail_fragment") is MailDetailFragment }
        assertEquals("The service pauses on 2026-11-20 from 01:00 to 03:00 JST.", activity.findViewById<TextView>(R.id.txt_body)!!.text.toString())
        // Row 1 is stored under mail-002, beside mail-003 for row 0 in HomeFragmentTest.
        assertTrue(activity.getSharedPreferences("read_mail_id_store", 0).getBoolean("mail-002", false))

        // The first back closes only the detail; the list stays until the second.
        activity.onBackPressedDispatcher.onBackPressed()
        HomeTestSupport.waitUntil { fm.findFragmentByTag("mail_detail_fragment") == null }
        activity.onBackPressedDispatcher.onBackPressed()
        HomeTestSupport.waitUntil { fm.findFragmentByTag("mail_fragment") == null }
        assertNull(fm.findFragmentById(R.id.fragment_full_content_container))
    }
}
