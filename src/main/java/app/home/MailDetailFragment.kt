/*
 * Shows one mail item's body on screen, taken from the fragment's "body" argument. A back callback
 * is registered for the view's lifetime, and the toolbar's up button goes through the same back
 * dispatcher.
 */
package app.home

import android.view.View
import app.news.HomeViewModel
import app.compat.CompatUtils
import com.evronor.widget.R
import com.evronor.widget.databinding.MailDetailFragmentBinding
import androidx.fragment.app.Fragment
import android.os.Bundle

class MailDetailFragment : Fragment(R.layout.mail_detail_fragment) {

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first read of value should happen
     * on a single thread, such as the main thread.
     */
    @JvmField val viewModel: Lazy<HomeViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        CompatUtils.getViewModel(this, HomeViewModel::class) as HomeViewModel
    }

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val callback = MailDetailBackCallback(this)

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // does not outlive this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        with(MailDetailFragmentBinding.bind(view)) {
            toolbar.setNavigationOnClickListener {
                // Sending the toolbar click through the dispatcher makes it reach the same
                // callbacks as the system back button.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // A fragment created without arguments fails here, during view creation.
            val bundle = arguments ?: throw IllegalStateException(
                "Fragment ${this@MailDetailFragment} does not have any arguments.",
            )

            // If "body" is absent, getString returns null and the text view is left empty.
            txtBody.text = bundle.getString("body")
        }
    }
}
