/*
 * store takes the whole AuthState; getExpiresAt reads the saved instant back.
 */
package auth

import java.time.Instant
import net.openid.appauth.AuthState

// リフレッシュトークンの有効期限を保存する
interface TokenExpireStore {
    fun store(authState: AuthState)
    fun getExpiresAt(): Instant
}
