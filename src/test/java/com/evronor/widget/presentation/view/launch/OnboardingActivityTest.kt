package com.evronor.widget.presentation.view.launch

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.evronor.widget.R
import com.evronor.widget.presentation.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 2: the onboarding page shows the launch message; Start stores the shown flag and opens home. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Before
    fun loadDefinitions() {
        // Material's snackbar queue is a process-wide singleton: one still held by an earlier test would keep
        // this test's snackbar queued behind it.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun showsTheMessageThenStartStoresTheFlagAndOpensHome() {
        val context: Context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, OnboardingActivity::class.java).putExtra("msg_key", R.string.onboarding_sub_title)
        // The manifest declares the screen, so the intent resolves
        val declared = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val controller = Robolectric.buildActivity(Class.forName(declared) as Class<OnboardingActivity>, intent).setup()
        // A re-created screen (a rotation) still holds one onboarding page
        val activity = controller.recreate().get()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is OnboardingFragment })
        val snackbar = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(context.getString(R.string.onboarding_sub_title), snackbar!!.text.toString())

        activity.findViewById<TextView>(R.id.button_start)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = context.getSharedPreferences("show_onboard_flag_store_pref", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("ShowOnboardFlagStore_key", false))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
