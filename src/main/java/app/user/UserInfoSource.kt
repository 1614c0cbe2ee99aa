package app.user

interface UserInfoSource {
    /**
     * Suspending call: returns the UserInfo, or null when no one is signed in.
     */
    suspend fun getUserInfo(): UserInfo?
}
