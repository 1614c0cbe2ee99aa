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
import util.DefinitionHelper
import checks.Candidate
import contract.StartForResultContract
import errors.SignInErrorHandler
import launcher.SignInResultCallback
import logging.Logger2
import net.openid.appauth.AuthorizationService
import net.openid.appauth.b_2
import oauth.EndpointConfig
import oauth.ParamsChecker
import oauth.SignInRequest
import results.ResultLauncher
import ui.HostScreen
import ui.ScreenResultLauncher

class SignInOutLogicDelegateImpl constructor(
    private val authorizationService: AuthorizationService,
    private val authEnv: AuthEnvironment,
    private val userInfoGetter: UserInfoSource,
    private val nextCheckingTimeStore: NextCheckingTimeStore,
    private val refreshTimerRegisterUseCase: RefreshTimerRegisterUseCase,
    private val dateTimeGetter: DateTimeGetter,
    private val signOutUseCase: SettingsSource,
) : SignInOutLogicDelegate {

    override fun requestSignIn(
        host: HostScreen,
        resultLauncher: ResultLauncher<Intent>
    ) {
        Logger2.logger.debug("call requestSignIn")

        val serviceConfig = EndpointConfig(
            authEnv.authorizationEndpoint,
            authEnv.tokenEndpoint,
            null
        )
        val builder = SignInRequest.RequestBuilder(
            serviceConfig,
            authEnv.clientId,
            "code",
            authEnv.redirectUri,
        )
        // Fails only if PROMPT is an empty string. Null or any non-empty value passes, so changing
        // PROMPT to "" breaks every sign-in request.
        Candidate.requireNullOrNonEmpty("prompt must be null or non-empty", PROMPT)
        builder.prompt = PROMPT
        if (TextUtils.isEmpty("openid")) {
            builder.scope = null
        } else {
            // scopes are separated by one or more spaces
            val scopes = " +".toPattern().split("openid")
            builder.scope = DefinitionHelper.joinStrings(scopes.asList())
        }
        // The extra parameters are checked against SignInRequest.RESERVED_PARAMS before being
        // attached. The claims value asks for the same three claims in both the ID token and
        // userinfo.
        builder.additionalParameters = ParamsChecker.validate(
            mapOf(
                "ui_locales" to "ja-JP",
                "claims" to "{\"id_token\":{\"fun_id\":null,\"customer_id\":null,\"term_period\":null},\"userinfo\":{\"fun_id\":null,\"customer_id\":null,\"term_period\":null}}",
                "f" to "A",
                "n" to "\u5d50"
            ),
            SignInRequest.RESERVED_PARAMS
        )
        val request = builder.build()

        // Only a missing activity to handle the intent is caught. That failure is logged only:
        // nothing is launched, so no result callback follows and the caller sees no outcome.
        try {
            val signInIntent = authorizationService.a(request)
            resultLauncher.launch(signInIntent)
        } catch (ex: ActivityNotFoundException) {
            Logger2.logger.error(ex, "request sign in fail")
        }
    }

    override fun createSignInLauncher(
        host: HostScreen, signInStateStoreViewModel: SignInStateStoreContract, defaultErrorHandler: SignInErrorHandler
    ): ScreenResultLauncher {
        val launcherCallback = SignInLauncherCallback(defaultErrorHandler, host, this, signInStateStoreViewModel)
        Logger2.logger.debug("call createSignInLauncher")
        return host.registerForResult(SignInResultCallback(launcherCallback, this), StartForResultContract())
    }

    /**
     * Any exception thrown here becomes SignInFailure instead of propagating. Every result except
     * SignInSuccess, caught failures included, ends with signOutUseCase being called.
     */
    suspend fun afterSignInProcess(host: HostScreen, authState: b_2): SignInResult {
        return try {
            Logger2.logger.debug("call after sign-in process")

            // Runs before membership is checked, so the refresh alarm is registered even when the
            // result is a rejection.
            refreshTimerRegisterUseCase.exec(authState) {
                InfoUpdaterReceiver.setNextUpdateAlarm(host.requireContext(), nextCheckingTimeStore)
            }

            val user = userInfoGetter.getUserInfo()?.membership

            // Checks run in this order: no membership, then wrong type, then expiry. An expired
            // member of another type therefore reports NotArashiMember, not MembershipExpired.
            if (user == null) SignInResult.UserNotFound
            else if (user.type != GroupType.Arashi) SignInResult.NotArashiMember(user.type)
            else if (user.isValidAt(dateTimeGetter.now())) SignInResult.SignInSuccess
            else SignInResult.MembershipExpired
        } catch (signInException: Exception) {
            SignInResult.SignInFailure(signInException)
        }.also {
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
