/*
 * Shows sign-in errors through SignInErrorHandler.showError, with handleError always supplying the
 * fail_sign_in message.
 */
package app.signinerror

import androidx.fragment.app.Fragment
import com.evronor.widget.R
import errors.SignInErrorHandler
import text.FormattedText
import text.ResourceMessage

class SignInErrorHandlerImpl : SignInErrorHandler {
    override fun handleError(host: Fragment, exception: Exception) =
        handle(host, ResourceMessage(R.string.fail_sign_in), exception)

    /**
     * requireContext throws if the fragment is not attached to a context.
     */
    override fun handle(host: Fragment, message: FormattedText, exception: Exception) =
        SignInErrorHandler.showError(host.requireContext(), host, exception, message)
}
