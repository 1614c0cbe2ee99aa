package com.evronor.widget.presentation.view.home

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts what the home screens need beside the app's own Koin modules: Firebase, as its provider does. */
object HomeTestSupport {
    @JvmStatic
    fun start() {
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evronor.widget.firebaseinitprovider")
    }

    /** Runs the main looper until the condition holds (the stub server answers on other threads). */
    @JvmStatic
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }
}
