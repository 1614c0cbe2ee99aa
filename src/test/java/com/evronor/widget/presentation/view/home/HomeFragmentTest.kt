/*
 * Launches HomeActivity on a stub server and reads the home tab's mail, news and SNS sections,
 * each a RecyclerView inside its own section view. The signed-in state is set with setSignInState,
 * with no token stored, to make the mail section show; opening a mail is checked against the
 * read-id shared preferences. Each test starts its own server, so one of them can serve an empty
 * directory.
 */
package com.evronor.widget.presentation.view.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.home.MailDetailFragment
import app.home.MailFragment
import app.home.NewsFragment
import app.signin.SettingsStatus
import app.signin.SignInStateStoreViewModelImpl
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
import java.nio.file.Files

/** Job 4: the home tab, on the mail and news the stub server holds. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Nullable so tearDown has nothing to close if a test fails before start.
     */
    private var server: StubServer? = null

    private fun start(server: StubServer): HomeActivity {
        // Stored before the activity is built so tearDown closes it even if the launch throws.
        this.server = server
        HomeTestSupport.start()
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server?.close()
    }

    /**
     * Both sections hold a R.id.recycler_view, so the lookup is scoped to the section view to get
     * the right list.
     */
    private fun HomeActivity.list(section: Int): RecyclerView =
        findViewById<View>(section)!!.findViewById(R.id.recycler_view)!!

    private fun RecyclerView.texts(position: Int): List<String> {
        // Null, and a failed !!, unless that row is laid out and bound.
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        return listOf(R.id.item_title, R.id.publish_date).map { row.findViewById<TextView>(it)!!.text.toString() }
    }

    @Test
    fun membersSeeTheNewestTwoMailsAndEveryoneTheFirstFourNewsAndTheSnsLinks() {
        val activity = start(StubServer.start())
        val news = activity.list(R.id.news_items)
        // Only four news reach the home tab; the full list in HomeListsTest shows five.
        HomeTestSupport.waitUntil { news.adapter!!.itemCount == 4 }
        assertEquals(listOf("Winter photo set", "2026.12.05"), news.texts(0))
        assertEquals("Battery widget update", news.texts(3)[0])
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.recycler_view_sns)!!.adapter!!.itemCount)
        // Not a member: the mail section is hidden
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mail_items)!!.visibility)

        // Sets only the UI state; no auth token is saved, yet the mail section follows it.
        activity.getViewModel<SignInStateStoreViewModelImpl>().setSignInState(SettingsStatus.SignedIn)
        val mails = activity.list(R.id.mail_items)
        // Two of the three mails the full list shows; the section turns visible only after the
        // state change.
        HomeTestSupport.waitUntil { mails.adapter!!.itemCount == 2 && activity.findViewById<View>(R.id.mail_items)!!.visibility == View.VISIBLE }
        assertEquals(listOf("December widgets", "2026.12.01"), mails.texts(0))
        assertEquals("Maintenance notice", mails.texts(1)[0])
        val badge = { mails.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_new_icon)!!.visibility }
        assertEquals(View.VISIBLE, badge())

        // Opening a mail shows its detail, stores it as read and drops its badge
        mails.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val fm = activity.supportFragmentManager
        HomeTestSupport.waitUntil { fm.findFragmentByTag("mail_detail_fragment") is MailDetailFragment && badge() == View.GONE }
        // The first home row is stored under mail-003 once opened.
        assertTrue(activity.getSharedPreferences("read_mail_id_store", 0).getBoolean("mail-003", false))

        // An SNS row opens its link
        activity.findViewById<RecyclerView>(R.id.recycler_view_sns)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        HomeTestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val sns = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sns.action)
        assertEquals("https://x.com/sample_artist", sns.dataString)
        // With no app installed for the link, the tap opens nothing and the home screen stays
        shadowOf(activity.application).checkActivities(true)
        // Drops the first row's recorded intent so the null check below sees only this tap.
        shadowOf(activity).clearNextStartedActivities()
        activity.findViewById<RecyclerView>(R.id.recycler_view_sns)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun showAllButtonsOpenTheMailAndNewsLists() {
        val activity = start(StubServer.start())
        val fm = activity.supportFragmentManager
        // performClick runs the listener even while the mail section is GONE, so the button is
        // checked without signing in.
        activity.findViewById<View>(R.id.mail_items)!!.findViewById<View>(R.id.btn_show_all_item)!!.performClick()
        HomeTestSupport.waitUntil { fm.findFragmentById(R.id.fragment_full_content_container) is MailFragment }
        activity.findViewById<View>(R.id.news_items)!!.findViewById<View>(R.id.btn_show_all_item)!!.performClick()
        HomeTestSupport.waitUntil { fm.findFragmentById(R.id.fragment_full_content_container) is NewsFragment }
    }

    @Test
    fun withNoFilesOnTheServerTheListsStayEmpty() {
        // A new empty temp directory, so every list request finds no file.
        val activity = start(StubServer.start(Files.createTempDirectory("empty")))
        activity.getViewModel<SignInStateStoreViewModelImpl>().setSignInState(SettingsStatus.SignedIn)
        HomeTestSupport.waitUntil { activity.findViewById<View>(R.id.mail_items)!!.visibility == View.VISIBLE }
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // Waits for the read-id load, so both lists have had their data pass.
        HomeTestSupport.waitUntil { home.homeViewModel.readItems.value != null }
        // Gives late server answers time to arrive; waitUntil with a true condition then idles the
        // looper exactly once.
        Thread.sleep(300)
        HomeTestSupport.waitUntil { true }
        assertEquals(0, activity.list(R.id.mail_items).adapter!!.itemCount)
        assertEquals(0, activity.list(R.id.news_items).adapter!!.itemCount)
    }
}
