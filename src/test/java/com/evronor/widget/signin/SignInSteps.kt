package com.evronor.widget.signin

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import auth.AuthStateDao
import com.evronor.widget.R
import org.koin.core.context.GlobalContext

/** What the browser and the waiting do in the sign-in tests. */
object SignInSteps {
    /** Signs in at the stand-in with AppAuth's calls and stores the state, as a finished sign-in does. */
    fun signInAndStore(server: String) {
        val koin = GlobalContext.get()
        val context = koin.get<Context>()
        koin.get<AuthStateDao>().save(
            signIn(koin.get(), server, context.getString(R.string.signin_client_id), context.getString(R.string.signin_redirect_uri))
        )
    }

    /** Installs a browser, which AppAuth looks for when its service is created. */
    fun installBrowser(context: Context) {
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "org.example.browser"
            signatures = arrayOf(Signature(byteArrayOf(1, 2, 3)))
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.browser" }
        })
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** Runs the main looper, where AppAuth answers, until done() holds. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** The browser's part: opens the authorization URL and returns where the provider redirects. */
    fun browse(authorizationUri: Uri): Uri {
        val connection = URL(authorizationUri.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return Uri.parse(connection.getHeaderField("Location")).also { connection.disconnect() }
    }

    /** The intent AppAuth starts for the sign-in screen holds the request and the browser's intent. */
    fun requestOf(signInIntent: Intent): AuthorizationRequest =
        AuthorizationRequest.jsonDeserialize(signInIntent.getStringExtra("authRequest")!!)

    fun authorizationUriOf(signInIntent: Intent): Uri =
        signInIntent.getParcelableExtra<Intent>("authIntent")!!.data!!

    /** What the sign-in screen returns after the provider's redirect. */
    fun resultOf(signInIntent: Intent): Intent =
        AuthorizationResponse.Builder(requestOf(signInIntent)).fromUri(browse(authorizationUriOf(signInIntent))).build().toIntent()

    /** Signs in with AppAuth's calls only, asking for the claims the app asks for. */
    fun signIn(service: AuthorizationService, server: String, clientId: String, redirect: String): AuthState {
        val request = AuthorizationRequest.Builder(
            AuthorizationServiceConfiguration(Uri.parse("$server/authorize"), Uri.parse("$server/token")),
            clientId, "code", Uri.parse(redirect),
        ).setScope("openid")
            .setClaims(JSONObject("{\"id_token\":{\"fan_id\":null,\"customer_id\":null,\"term_period\":null}}"))
            .build()
        val response = AuthorizationResponse.Builder(request).fromUri(browse(request.toUri())).build()
        var state: AuthState? = null
        service.performTokenRequest(response.createTokenExchangeRequest()) { tokens, ex ->
            state = AuthState(response, tokens, ex)
        }
        idleUntil { state != null }
        return state!!
    }
}
