/*
 * Suspending source of the mail list, returned as MailItem entries.
 */
package app.news

interface MailRepository {
    suspend fun fetchMailResource(): List<MailItem>
}
