/*
 * Contract for reporting sign-in and member-only failures. showError is the shared way to report
 * one: it logs the exception together with the host fragment, then shows the message as a long
 * toast.
 */
package errors

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import logging.Logger2
import text.FormattedText

/** Tells the user why a sign-in or a member-only action failed. */
interface SignInErrorHandler {
    fun handleError(host: Fragment, exception: Exception)

    fun handle(host: Fragment, message: FormattedText, exception: Exception)

    companion object {
        fun showError(context: Context, host: Fragment, exception: Exception, message: FormattedText) {
            Logger2.error(exception, "sign-in error on $host")
            // The message is formatted against the context that is passed in, not the host's.
            Toast.makeText(context, message.format(context), Toast.LENGTH_LONG).show()
        }
    }
}
