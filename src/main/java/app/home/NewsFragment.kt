/*
 * Shows the full news list. It registers a back callback, sets up a divided RecyclerView backed by
 * a NewsListAdapter whose clicks go to NewsClickListener, and fills it once fetchWhatsNewResource
 * returns in a lifecycle-scoped coroutine. Item events from the Koin-provided SnsViewModel are
 * passed to NewsLinkObserver.
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import app.news.HomeViewModel
import app.news.NewsListAdapter
import app.news.SnsViewModel
import app.compat.CompatUtils
import com.evronor.widget.R
import com.evronor.widget.databinding.NewsFragmentBinding
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NewsFragment : Fragment(R.layout.news_fragment) {

    /**
     * This is a property delegate rather than a Lazy field, so callers read viewModel directly.
     * Koin resolves it on first access, and SYNCHRONIZED guards against a concurrent first read.
     */
    val viewModel: SnsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<SnsViewModel>()
    }
    @JvmField val sharedViewModel: Lazy<HomeViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        CompatUtils.getViewModel(this, HomeViewModel::class) as HomeViewModel
    }

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val callback = NewsBackCallback(this)
        // Registering with viewLifecycleOwner limits the callback to the lifetime of this view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        with(NewsFragmentBinding.bind(view)) {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            val dividerItemDecoration =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // Throws NullPointerException if the drawable resource cannot be loaded.
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.home_list_item_recycler_divider)!!
            dividerItemDecoration.setDrawable(divider)

            val adapter = NewsListAdapter(NewsClickListener(this@NewsFragment))
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(dividerItemDecoration)

            // The adapter stays empty until the suspend fetch completes, and only then is
            // submitList called.
            CompatUtils.getLifecycleScope(this@NewsFragment).launch {
                val items = viewModel.fetchWhatsNewResource()

                adapter.submitList(items)
            }

            // Observation is tied to viewLifecycleOwner, so NewsLinkObserver stops receiving
            // events once the view is destroyed.
            viewModel.itemEvents.observe(
                viewLifecycleOwner,
                NewsLinkObserver<Any>(this@NewsFragment),
            )
        }
    }
}
