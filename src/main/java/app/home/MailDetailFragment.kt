package app.home

import android.view.View
import app.news.HomeViewModel
import com.evronor.widget.R
import com.evronor.widget.databinding.MailDetailFragmentBinding
import p1.k_2
import android.os.Bundle

class MailDetailFragment : k_2(R.layout.mail_detail_fragment) {

    @JvmField val viewModel: Lazy<HomeViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        n4.a_2.X(this, HomeViewModel::class)
    }

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val callback = SearchBackCallback(this)

        N().c().a(o(), callback)

        with(MailDetailFragmentBinding.bind(view)) {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Arguments are required; opening this screen without them throws here.
            val bundle = f ?: throw IllegalStateException(
                "Fragment ${this@MailDetailFragment} does not have any arguments.",
            )

            // A missing "body" key gives null, which leaves the text empty.
            txtBody.text = bundle.getString("body")
        }
    }
}
