package app.home

import android.view.View
import app.news.HomeViewModel
import com.evronor.widget.R
import com.evronor.widget.databinding.MailDetailFragmentBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MailDetailFragment : Fragment(R.layout.mail_detail_fragment) {

    val viewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<HomeViewModel>()
    }

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val callback = SearchBackCallback(this)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        with(MailDetailFragmentBinding.bind(view)) {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Arguments are required; opening this screen without them throws here.
            val bundle = arguments ?: throw IllegalStateException(
                "Fragment ${this@MailDetailFragment} does not have any arguments.",
            )

            // A missing "body" key gives null, which leaves the text empty.
            txtBody.text = bundle.getString("body")
        }
    }
}
