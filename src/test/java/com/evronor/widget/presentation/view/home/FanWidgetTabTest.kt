/*
 * Hosts FanWidgetFragment on a bare AppCompatActivity and drives its onboarding buttons and pager
 * through the data-binding object, checking what a signed-out user, a member and an ineligible
 * member see and get. Sign-in is swapped for RecordingSignIn through a Koin module loaded per
 * test, so a sign-in request only lands in signIns. The wallpaper download writes through the
 * shadow content resolver and reports through the activity's HomeViewModel events, so the tests
 * read both the written bytes and the latest event. Each test stores its auth state before
 * openTab, because the buttons follow the state checked there.
 */
package com.evronor.widget.presentation.view.home

import android.content.ContentUris
import android.content.Context
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding.OnboardingButtonsBinding
import app.event.LiveEvent
import app.news.HomeEvent
import app.news.HomeViewModel
import app.signin.SignInOutLogicDelegate
import app.signin.SignInStateStoreViewModelImpl
import app.widget.WidgetRepository
import app.widget.WidgetGroup
import com.evronor.widget.R
import fan.detail.WidgetViewModelImpl
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** The fan widget tab, hosted as the home shell hosts it, for a non-member and for members. */
@RunWith(RobolectricTestRunner::class)
class FanWidgetTabTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Hosts that asked RecordingSignIn to sign in, in call order; each test instance starts with
     * an empty list.
     */
    private val signIns = mutableListOf<Fragment>()

    @Before
    fun setUp() {
        // Loaded on top of the app's Koin context so the tab resolves RecordingSignIn as its
        // delegate; stopKoin in tearDown drops the global context so the binding does not reach
        // the next test.
        loadKoinModules(module {
            single<SignInOutLogicDelegate> { RecordingSignIn(signIns) }
        })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun nonMemberIsOfferedSignIn() {
        val (_, fragment, binding) = openTab()

        assertEquals(View.VISIBLE, binding.doneButton.visibility)
        assertEquals(View.GONE, binding.previousButton.visibility)
        assertEquals(View.GONE, binding.nextButton.visibility)
        // Seven pages; index 5 is the photo widget page checked in the member test.
        assertEquals(7, binding.pager.adapter!!.itemCount)
        binding.doneButton.performClick()
        idle()
        // Exactly one request, with the tab fragment itself as host; a second call or another host
        // breaks the equality.
        assertEquals(listOf<Fragment>(fragment), signIns)
    }

    @Test
    fun memberDownloadsTheWallpaperAndSetsTheGroupToMyWidgets() {
        HomeTestSupport.signIn()
        val (activity, _, binding) = openTab()
        assertEquals(View.GONE, binding.doneButton.visibility)
        assertEquals(View.VISIBLE, binding.previousButton.visibility)
        assertTrue(binding.skipButton.isEnabled)

        val saved = ByteArrayOutputStream()
        // The download writes to an id-appended MediaStore URI, so one stream is registered for
        // ids 0 to 10 to catch the write whichever of those ids the insert gets.
        for (id in 0L..10L) {
            shadowOf(activity.contentResolver)
                .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), saved)
        }
        binding.skipButton.performClick()
        // The copy finishes off the main thread, so both the bytes and the snackbar event must
        // exist before the asserts.
        waitFor { saved.size() > 0 && lastSnackbarOrNull(activity) != null }
        // The wallpaper is copied byte for byte from the app's assets.
        assertArrayEquals(context.assets.open("arashi_wallpaper_01.webp").readBytes(), saved.toByteArray())
        assertEquals(R.string.finish_download_wallpaper, lastSnackbar(activity))

        binding.previousButton.performClick()
        idle()
        assertEquals(R.string.finish_set_to_mywidget, lastSnackbar(activity))
        // Every stored widget belongs to arashiWidget1, so no other group was saved along with it.
        assertEquals(setOf(WidgetGroup.arashiWidget1), runBlocking { GlobalContext.get().get<WidgetRepository>().loadAll() }.map { it.group }.toSet())

        // The photo widget page offers creating one instead, and has no wallpaper
        binding.pager.setCurrentItem(5, false)
        idle()
        assertEquals(View.VISIBLE, binding.nextButton.visibility)
        assertEquals(View.GONE, binding.previousButton.visibility)
        assertFalse(binding.skipButton.isEnabled)
    }

    @Test
    fun membersOfAnotherClubOrExpiredMembersGetNoWallpaper() {
        HomeTestSupport.signIn("K8", "2099-01-01T00:00:00+09:00")
        val (activity, _, binding) = openTab()
        // single() fails unless the tab is the only fragment; the ViewModel is kept so it can be
        // called after the stored sign-in changes below.
        val viewModel = (activity.supportFragmentManager.fragments.single() as FanWidgetFragment).getViewModel<WidgetViewModelImpl>()
        binding.skipButton.performClick()
        idle()
        assertEquals(context.getString(R.string.fail_sign_in_not_type_arashi), ShadowToast.getTextOfLatestToast())
        // No MediaStore insert ran, so the refusal comes before any file is written.
        assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())

        HomeTestSupport.signIn("A", "2020-01-01T00:00:00+09:00")
        // Called on the same ViewModel after new claims are stored, so the expired check must read
        // the auth state at call time, not when the tab opened.
        viewModel.downloadWallpaper(activity, app.widget.WidgetGroup.arashiWidget2)
        idle()
        assertEquals(context.getString(R.string.expired_user), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())
    }

    private fun openTab(): Triple<AppCompatActivity, FanWidgetFragment, OnboardingButtonsBinding> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Widget)
        // The shell checks the sign-in state when it starts
        activity.getViewModel<SignInStateStoreViewModelImpl>().checkSignInState()
        val fragment = FanWidgetFragment()
        // commitNow adds the fragment synchronously, so its view exists for getBinding; idle then
        // runs what its observers posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        // The !! fails if the fragment's root view is not a data-binding root.
        val binding = androidx.databinding.DataBindingUtil.getBinding<OnboardingButtonsBinding>(fragment.requireView())!!
        // The layout must be bound to the fragment's own ViewModel, or clicks and visibilities
        // would follow another instance.
        assertSame(fragment.viewModel, binding.viewModel)
        return Triple(activity, fragment, binding)
    }


    /**
     * Latest value of the activity's HomeViewModel events, null until any event is posted.
     */
    private fun lastSnackbarOrNull(activity: AppCompatActivity) = activity.getViewModel<HomeViewModel>().events.value

    private fun lastSnackbar(activity: AppCompatActivity): Int {
        // Throws a ClassCastException if the latest event is not a snackbar message built from a
        // string resource.
        val message = (lastSnackbarOrNull(activity) as LiveEvent<*>).content as HomeEvent.ShowMessageUsingSnack
        return (message.msg as text.ResourceMessage).resId
    }

    /** The download copies on the IO dispatcher: lets the main looper run until it has finished. */
    private fun waitFor(done: () -> Boolean) {
        // Unlike HomeTestSupport.waitUntil, reaching the ten-second limit does not fail here; the
        // asserts after the call report it, and the closing idle runs what the last step posted.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /**
     * Runs the main-looper tasks due now; delayed ones stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
