/*
 * Hosts CardboardBoxFragment in a plain AppCompatActivity, with Koin given a fixed clock and a
 * RecordingSignIn in place of the real sign-in logic. Without a signed-in member the tab shows a
 * title and subtitle, and tapping the title asks for sign-in. After HomeTestSupport.signIn a new
 * tab shows a two-page pager, whose pages are read through their data bindings. Koin is stopped
 * after each test so these definitions do not carry over.
 */
package com.evronor.widget.presentation.view.home

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.battery.detail.CardboardBoxDetail01Fragment
import app.battery.detail.CardboardBoxDetail02Fragment
import app.databinding.AbstractDatePhotosBinding
import app.databinding.AbstractPhotoBinding
import app.databinding.ViewPagerLayoutBinding
import app.signin.SignInOutLogicDelegate
import app.signin.SignInStateStoreViewModelImpl
import com.evronor.widget.R
import datetime.DateTimeGetter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/** The cardboard box tab, hosted as the home shell hosts it, for a non-member and for a member. */
@RunWith(RobolectricTestRunner::class)
class CardboardBoxTabTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Each fragment passed to the recorded sign-in, in the order asked.
     */
    private val signIns = mutableListOf<Fragment>()

    /** 2026-03-05, a Thursday, in the machine's zone. */
    private val dateTimeGetter = object : DateTimeGetter() {
        override fun now(): Instant = Instant.parse("2026-03-05T12:00:00Z")
    }

    @Before
    fun setUp() {
        loadKoinModules(module {
            // The cast registers the clock under DateTimeGetter, not under the anonymous
            // subclass's own type, so code asking for DateTimeGetter finds it.
            single { dateTimeGetter as DateTimeGetter }
            single<SignInOutLogicDelegate> { RecordingSignIn(signIns) }
        })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun nonMemberIsOfferedSignInAndMemberSeesTwoPagesOfWidgetPreviews() {
        val (fragment, binding) = openTab()

        assertEquals(View.VISIBLE, binding.titleView.visibility)
        assertEquals(View.VISIBLE, binding.subtitleView.visibility)
        assertEquals(View.GONE, binding.pager.visibility)
        // The toolbar shows the tab's title followed by the fixed day's date and weekday.
        assertEquals(context.getString(R.string.cardboard_box_title) + "(3月5日 木曜日)", binding.toolbar.title.toString())
        binding.titleView.performClick()
        idle()
        // Tapping the title asks for sign-in exactly once, passing this fragment.
        assertEquals(listOf<Fragment>(fragment), signIns)

        // A member gets the two pages of widget previews instead
        HomeTestSupport.signIn()
        // A new tab is opened because the first was built before signing in.
        val (memberTab, memberBinding) = openTab()
        assertMemberPages(memberTab, memberBinding)
    }

    private fun assertMemberPages(fragment: CardboardBoxFragment, binding: ViewPagerLayoutBinding) {
        assertEquals(View.VISIBLE, binding.pager.visibility)
        assertEquals(View.GONE, binding.titleView.visibility)
        // The pager holds exactly two pages for a member.
        assertEquals(2, binding.pager.adapter!!.itemCount)

        // Page 1: the date parts of today and the battery rate (no battery broadcast reads as full)
        val page1 = DataBindingUtil.getBinding<AbstractDatePhotosBinding>(
            fragment.childFragmentManager.fragments.filterIsInstance<CardboardBoxDetail01Fragment>().single().requireView(),
        )!!
        assertEquals("MAR", page1.subtitleText.text.toString())
        assertEquals("thu", page1.timeText.text.toString())
        assertEquals("05", page1.dateText.text.toString())
        assertEquals("100%", page1.titleText.text.toString())
        assertTrue(page1.captionText.text.toString().startsWith("MAR.05 [thu]"))
        // The model's titleText holds the wallpaper's asset URI for the fixed day, not text.
        assertEquals(Uri.parse("file:///android_asset/arashi_wallpaper_05.webp"), page1.model!!.titleText.value)

        // Moving to the second page without animation, then idling, makes sure its fragment is
        // created and bound before it is looked up.
        binding.pager.setCurrentItem(1, false)
        idle()
        val page2 = DataBindingUtil.getBinding<AbstractPhotoBinding>(
            fragment.childFragmentManager.fragments.filterIsInstance<CardboardBoxDetail02Fragment>().single().requireView(),
        )!!
        // Full battery: the percent and the top step of item1_3's images
        assertEquals("100", (page2.model!!.digitalClock.value as text.FormattedText).format(context).toString())
        // The battery image is the one for 100 percent.
        assertEquals(Uri.parse("file:///android_asset/arashi01_battery_100.webp"), page2.model!!.battery01.value)
    }

    private fun openTab(): Pair<CardboardBoxFragment, ViewPagerLayoutBinding> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The app's theme is applied to the plain activity the tab is hosted in.
        activity.setTheme(R.style.Theme_Widget)
        // The shell checks the sign-in state when it starts
        activity.getViewModel<SignInStateStoreViewModelImpl>().checkSignInState()
        val fragment = CardboardBoxFragment()
        // commitNow adds the fragment at once; idling then runs the work it posted before its
        // binding is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        // The binding is fetched from the fragment's root view and must exist.
        return fragment to DataBindingUtil.getBinding<ViewPagerLayoutBinding>(fragment.requireView())!!
    }


    /**
     * Runs every task due on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
