/*
 * Maps the stored auth state to UserInfo, returning null when the DAO loads nothing.
 */
package user

import app.user.UserInfo
import app.user.UserInfoSource
import auth.AuthStateDao
import auth.AuthStateMapper

class UserInfoGetterImpl(
    private val authStateDao: AuthStateDao
) : UserInfoSource {

    override suspend fun getUserInfo(): UserInfo? {
        return authStateDao.load()?.let { authState ->
            AuthStateMapper.toUserInfo(authState)
        }
    }
}
