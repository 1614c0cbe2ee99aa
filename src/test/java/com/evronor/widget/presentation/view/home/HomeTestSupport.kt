package com.evronor.widget.presentation.view.home

import android.net.Uri
import android.os.Looper
import auth.AuthStateDao
import com.google.firebase.FirebaseApp
import java.util.Base64
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.koin.core.context.GlobalContext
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

    /** Stores the signed-in state the sign-in flow would leave: an ID token with the membership claims. */
    @JvmStatic
    fun signIn(fanId: String = "A", termPeriod: String = "2099-01-01T00:00:00+09:00") {
        val claims = """{"customer_id":"c-1","fan_id":"$fanId","term_period":"$termPeriod"}"""
        val idToken = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        val config = AuthorizationServiceConfiguration(Uri.parse("https://signin.test/auth"), Uri.parse("https://signin.test/token"))
        val request = TokenRequest.Builder(config, "client").setGrantType("refresh_token").setRefreshToken("r").build()
        val state = AuthState()
        state.update(TokenResponse.Builder(request).setIdToken(idToken).setAccessToken("a").build(), null)
        GlobalContext.get().get<AuthStateDao>().save(state)
    }
}
