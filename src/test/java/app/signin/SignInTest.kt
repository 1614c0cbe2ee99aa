/*
 * Signs in through SignInOutLogicDelegate from a bare fragment against SignInStandIn. For a member
 * and for three refused cases, it checks the status the store ends with, what stays in
 * AuthStateDao and NextCheckingTimeStore, the toast shown, and the widget broadcasts sent. Every
 * service comes from the global Koin context, so the host fragment and the assertions use the
 * objects Koin hands out.
 */
package app.signin

import account.membership.NextCheckingTimeStore
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.user.SettingsSource
import auth.AuthStateDao
import com.evronor.widget.R
import com.evronor.widget.signin.SignInSteps
import errors.SignInErrorHandler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.SignInStandIn

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /** A screen that signs in through the delegate, as the settings sheet does. */
    class HostFragment : Fragment() {
        /**
         * Read by signIn once the result has come back; its LiveData carries the status the
         * sign-in ends with.
         */
        val store = GlobalContext.get().get<SignInStateStoreViewModelImpl>()
        lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Built in onCreate, which commitNow has already run by the time signIn passes the
            // launcher to launchSignIn.
            launcher = GlobalContext.get().get<SignInOutLogicDelegate>().createLauncher(this, store, GlobalContext.get().get<SignInErrorHandler>())
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var standIn: SignInStandIn
    /**
     * A getter, so each use looks up the global context that is current at that moment.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        standIn = SignInStandIn.start()
        SignInSteps.installBrowser(app)
        // the widget providers are not part of these jobs: only the broadcast that tells them is checked
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.forEach { app.unregisterReceiver(it) }
    }

    @After
    fun tearDown() = standIn.close()

    private fun signIn(): SettingsStatus {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = HostFragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        koin.get<SignInOutLogicDelegate>().launchSignIn(host, host.launcher)
        val started = shadowOf(activity).nextStartedActivityForResult
        // The sign-in activity is never really run: its result is built from the started intent
        // and handed back as RESULT_OK.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, SignInSteps.resultOf(started.intent))
        // The status is set after asynchronous work, so the looper runs until the LiveData holds a
        // value.
        SignInSteps.idleUntil { host.store.getStateLiveData().value != null }
        return host.store.getStateLiveData().value!!
    }

    /**
     * The widget receivers were removed in setUp, so these broadcasts are only recorded; the count
     * covers everything sent since the test began.
     */
    private val widgetsTold get() = shadowOf(app).broadcastIntents.count { it.action == "com.evronor.widget.ui.widget.ForceUpdateAction" }

    @Test
    fun aMemberSignsInAndSignsOut() {
        standIn.setMembership("A", "2099-12-31T23:59+09:00")
        assertEquals(SettingsStatus.SignedIn, signIn())
        assertNotNull(koin.get<AuthStateDao>().load())
        assertNotNull(koin.get<NextCheckingTimeStore>().getNextCheckingTime())
        assertEquals(1, widgetsTold)

        // After getSettings returns, the stored auth state and the next check time are both gone,
        // which this test takes as signed out.
        runBlocking { koin.get<SettingsSource>().getSettings() }
        assertNull(koin.get<AuthStateDao>().load())
        assertNull(koin.get<NextCheckingTimeStore>().getNextCheckingTime())
    }

    /**
     * A refused sign-in still ends in a status, shows the given message as the latest toast,
     * stores no auth state and tells the widgets once.
     */
    private fun assertRejected(message: Int) {
        assertEquals(SettingsStatus.SignedOut, signIn())
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
        assertNull(koin.get<AuthStateDao>().load())
        assertEquals(1, widgetsTold)
    }

    @Test
    fun aNonMemberIsTurnedAwayAndSignedOut() = assertRejected(R.string.fail_sign_in_not_type_arashi)

    @Test
    fun anExpiredMemberIsTurnedAwayAndSignedOut() {
        // A membership whose end is long past.
        standIn.setMembership("A", "2000-01-01T00:00+09:00")
        assertRejected(R.string.fail_sign_in_expired_membership)
    }

    @Test
    fun aProviderWithoutTheUserIsTurnedAwayAndSignedOut() {
        // The provider answers without a user, which gets the plain failure message.
        standIn.setNoUser()
        assertRejected(R.string.fail_sign_in)
    }
}
