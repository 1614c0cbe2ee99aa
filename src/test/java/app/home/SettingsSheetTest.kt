package app.home

import com.evronor.widget.R
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsBindingBase
import com.evronor.widget.presentation.view.home.HomeActivity
import com.evronor.widget.presentation.view.home.HomeTestSupport
import com.evronor.widget.signin.SignInSteps
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.SignInStandIn
import stub.StubServer

/** Job 8: the settings sheet, opened from the home shell's menu. */
@RunWith(RobolectricTestRunner::class)
class SettingsSheetTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var standIn: SignInStandIn

    @Before
    fun setUp() {
        server = StubServer.start()
        standIn = SignInStandIn.start()
        SignInSteps.installBrowser(app)
        HomeTestSupport.start()
        // the widget providers are not part of this job
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.forEach { app.unregisterReceiver(it) }
    }

    @After
    fun tearDown() {
        standIn.close()
        server.close()
    }

    @Test
    fun theSheetShowsTheSignInRowThenTheAccountIdAndOpensLinksAndLicences() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.navigation_menu
        // The sheet is added under its tag after the tab changes, and its view comes later, so the
        // test polls instead of reading it at once.
        HomeTestSupport.waitUntil { activity.supportFragmentManager.findFragmentByTag("settings")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("settings") as SettingsBottomSheet
        val binding = DataBindingUtil.getBinding<SettingsBindingBase>(sheet.requireView())!!
        // The sign-in status arrives asynchronously; a visible sign-in row means the sheet has
        // settled on signed out.
        HomeTestSupport.waitUntil { binding.signInRow.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.signedInRow.visibility)
        // The version shown is the one the manifest gives the app
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        // The text joins versionName, longVersionCode in brackets, and a fixed release suffix.
        assertEquals("${info.versionName} (${info.longVersionCode}) - release", binding.ossLicenseText.text.toString())

        binding.aboutAppRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the recorded intent off the queue, so each check reads only
        // what the click just before it started.
        assertEquals(Uri.parse("https://pages.example/terms-of-use"), shadowOf(activity).nextStartedActivity.data)

        binding.ossLicenseIconViewGroup.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        standIn.setMembership("A", "2099-12-31T23:59+09:00")
        binding.signInRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        // Stands in for the browser's return: the result intent is built from the intent the sheet
        // started and handed back as RESULT_OK.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, SignInSteps.resultOf(started.intent))
        // The account id shows only after the sign-in's background work finishes, so the looper
        // runs until it does.
        SignInSteps.idleUntil { binding.rootSignInHelpText.text.toString() == "customer-0001" }
        assertEquals(View.VISIBLE, binding.signedInRow.visibility)
        assertEquals(View.GONE, binding.signInRow.visibility)

        binding.appVersion.performClick()
        SignInSteps.idleUntil { binding.signInRow.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.signedInRow.visibility)
    }
}
