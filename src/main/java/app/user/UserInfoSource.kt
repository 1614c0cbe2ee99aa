package app.user

interface UserInfoSource {
    /**
     * Suspending call: returns the UserInfo, or null when none is stored.
     */
    suspend fun getUserInfo(): UserInfo?
}
