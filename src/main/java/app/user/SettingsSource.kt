/*
 * Suspending settings load; getSettings returns nothing to its callers.
 */
package app.user

interface SettingsSource {
    suspend fun getSettings()
}
