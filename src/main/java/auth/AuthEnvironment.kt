package auth

import android.net.Uri

/**
 * Where and as whom the app signs in: the provider's two endpoints, this app's client id and its
 * redirect.
 */
class AuthEnvironment(
    val authorizationEndpoint: Uri,
    val tokenEndpoint: Uri,
    val clientId: String,
    val redirectUri: Uri,
)
