/*
 * Starts HomeActivity, answers its notification permission request with a denial and checks the
 * dialog that follows, with the rationale flag on the shadow package manager off or on.
 * launchAndDeny does the shared part and returns the activity and the dialog; each test then
 * presses its buttons and follows the intents started.
 */
package com.evronor.widget.presentation.view.home

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.StubServer

/** Job 7: the notification permission (API 33+) is asked once; a refusal explains it and leads to the settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        HomeTestSupport.start()
    }

    @After
    fun tearDown() = server.close()

    private fun launchAndDeny(rationale: Boolean): Pair<HomeActivity, AlertDialog> {
        // Set before launch, since the activity consults it when handling the denial.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, rationale)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        HomeTestSupport.waitUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Consumed so the for-result check after the dialog sees only the settings intent.
        shadowOf(activity).nextStartedActivityForResult // the system permission screen
        // Delivered by hand, since the shadow never answers the request itself.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        HomeTestSupport.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        return activity to ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun refusedWithoutRationaleOffersTheSystemSettingsAndComesBackToHome() {
        val (activity, dialog) = launchAndDeny(rationale = false)
        // Without a rationale both buttons show, with these two labels.
        assertEquals("設定する", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertEquals("設定しない", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        HomeTestSupport.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.intent.action)
        assertEquals("com.evronor.widget", settings.intent.getStringExtra("android.provider.extra.APP_PACKAGE"))

        // Coming back from settings, even cancelled, makes the activity start a new HomeActivity.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        HomeTestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedWithRationaleOnlyExplains() {
        val (_, dialog) = launchAndDeny(rationale = true)
        // With a rationale only the positive button remains, and it just dismisses the dialog.
        assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        HomeTestSupport.waitUntil { !dialog.isShowing }
    }
}
