/*
 * Drives sign-in with AppAuth: it builds and launches an OpenID Connect authorization-code
 * request, registers the fragment's activity-result launcher, and checks membership once sign-in
 * returns. createLauncher must run first, because AndroidX only allows registering before the
 * fragment is started, and launchSignIn needs the launcher it returns. afterSignInProcess
 * schedules token refresh, reads user info and sorts the membership into a SignInResult.
 */
package app.signin

import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.TextUtils
import app.user.SettingsSource
import app.user.UserInfoSource
import account.membership.GroupType
import account.membership.NextCheckingTimeStore
import account.membership.RefreshTimerRegisterUseCase
import com.evronor.widget.presentation.broadcast.InfoUpdaterReceiver
import auth.AuthEnvironment
import datetime.DateTimeGetter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import errors.SignInErrorHandler
import launcher.SignInResultCallback
import logging.Logger2
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.b_2
import ui.HostScreen
import org.json.JSONObject

class SignInOutLogicDelegateImpl constructor(
    internal val authorizationService: AuthorizationService,
    private val authEnv: AuthEnvironment,
    private val userInfoGetter: UserInfoSource,
    private val nextCheckingTimeStore: NextCheckingTimeStore,
    private val refreshTimerRegisterUseCase: RefreshTimerRegisterUseCase,
    private val dateTimeGetter: DateTimeGetter,
    private val signOutUseCase: SettingsSource,
) : SignInOutLogicDelegate {

    /**
     * If no activity can handle the authorization intent, the error is only logged, so nothing is
     * launched and no result arrives.
     */
    override fun launchSignIn(
        host: Fragment,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {
        Logger2.logger.debug("call requestSignIn")

        // The null third argument leaves the registration endpoint unset, and both endpoints come
        // from the environment rather than from discovery.
        val serviceConfig = AuthorizationServiceConfiguration(
            authEnv.authorizationEndpoint,
            authEnv.tokenEndpoint,
            null
        )
        val builder = AuthorizationRequest.Builder(
            serviceConfig,
            authEnv.clientId,
            "code",
            authEnv.redirectUri,
        )
        // With prompt=login the OpenID Connect provider is asked to re-authenticate the user even
        // if a session already exists.
        builder.setPrompt(PROMPT)
        if (TextUtils.isEmpty("openid")) {
            builder.setScope(null)
        } else {
            // scopes are separated by one or more spaces
            val scopes = " +".toPattern().split("openid")
            // Splitting "openid" on runs of spaces yields the single element "openid", so one
            // scope is requested.
            builder.setScopes(scopes.asList())
        }
        // The extra parameters are checked against AuthorizationRequest.RESERVED_PARAMS before being
        // attached. The claims value asks for the same three claims in both the ID token and
        // userinfo.
        // ui_locales and claims are among those reserved ones, so they have their own setters.
        builder.setUiLocales("ja-JP")
        builder.setClaims(JSONObject("{\"id_token\":{\"fan_id\":null,\"customer_id\":null,\"term_period\":null},\"userinfo\":{\"fan_id\":null,\"customer_id\":null,\"term_period\":null}}"))
        builder.setAdditionalParameters(
            mapOf(
                "f" to "A",
                "n" to "\u5d50"
            ),
        )
        val request = builder.build()

        try {
            val signInIntent = authorizationService.getAuthorizationRequestIntent(request)
            resultLauncher.launch(signInIntent)
        } catch (ex: ActivityNotFoundException) {
            Logger2.logger.error(ex, "request sign in fail")
        }
    }

    override fun createLauncher(
        host: Fragment, signInStateStoreViewModel: SettingsUiState, defaultErrorHandler: SignInErrorHandler
    ): ActivityResultLauncher<Intent> {
        // The callback is given this delegate and the state store, so the returned result can be
        // processed and the state updated.
        val launcherCallback = SignInLauncherCallback(defaultErrorHandler, host, this, signInStateStoreViewModel)
        Logger2.logger.debug("call createSignInLauncher")
        return host.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultCallback(launcherCallback, this))
    }

    /**
     * The refresh timer is registered before user info is read, and its lambda sets the next
     * update alarm. An exception from either step becomes SignInFailure. Otherwise a null
     * membership gives UserNotFound, a type other than Arashi gives NotArashiMember with that
     * type, an Arashi membership valid now gives SignInSuccess, and any other Arashi membership
     * gives MembershipExpired.
     */
    suspend fun afterSignInProcess(host: HostScreen, authState: b_2): SignInResult {
        return try {
            Logger2.logger.debug("call after sign-in process")

            refreshTimerRegisterUseCase.exec(authState) {
                InfoUpdaterReceiver.setNextUpdateAlarm(host.requireContext(), nextCheckingTimeStore)
            }

            val user = userInfoGetter.getUserInfo()?.membership

            if (user == null) SignInResult.UserNotFound
            else if (user.type != GroupType.Arashi) SignInResult.NotArashiMember(user.type)
            else if (user.isValidAt(dateTimeGetter.now())) SignInResult.SignInSuccess
            else SignInResult.MembershipExpired
        } catch (signInException: Exception) {
            SignInResult.SignInFailure(signInException)
        }.also {
            // This runs after the try and catch, so every result except success, SignInFailure
            // included, calls getSettings, and an exception thrown here is not caught.
            when (it) {
                is SignInResult.SignInSuccess -> {}
                else -> signOutUseCase.getSettings()
            }
        }
    }

    companion object {
        private const val PROMPT = "login"
    }
}
