/*
 * Shows a mail list. It registers a back callback, builds a RecyclerView with a custom divider and
 * a MailListAdapter whose clicks go to MailClickListener, and then loads items in a coroutine. The
 * list is empty until fetchMailResource returns and submitList is called. Item events from the
 * scoped view model go to SelectedItemObserver, which receives both the fragment and the binding.
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import app.news.HomeViewModel
import app.news.MailListAdapter
import app.news.NewsListView
import app.news.MailViewModelImpl
import app.compat.CompatUtils
import com.evronor.widget.R
import com.evronor.widget.databinding.MailFragmentBinding
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import android.os.Bundle

class MailFragment : Fragment(R.layout.mail_fragment) {

    /**
     * SYNCHRONIZED makes the scoped view model be created only once, even if the main thread and
     * the coroutine below race to read it first.
     */
    @JvmField val viewModel: Lazy<NewsListView> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CompatUtils.getScopedViewModel(this, MailViewModelImpl::class) as NewsListView
    }

    @JvmField val sharedViewModel: Lazy<HomeViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        CompatUtils.getViewModel(this, HomeViewModel::class) as HomeViewModel
    }

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val callback = MailBackCallback(this)
        // Because the callback is registered against viewLifecycleOwner, it is dropped when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        with(MailFragmentBinding.bind(view)) {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            val dividerItemDecoration =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // The !! throws NullPointerException if the divider drawable cannot be resolved.
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.home_list_item_recycler_divider)!!
            dividerItemDecoration.setDrawable(divider)

            val adapter = MailListAdapter(MailClickListener(this@MailFragment))
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(dividerItemDecoration)

            // fetchMailResource suspends, so the fetch runs in a coroutine. The adapter is filled
            // only after the call returns, and a failure there never reaches submitList.
            CompatUtils.getLifecycleScope(this@MailFragment).launch {
                val items = viewModel.value.fetchMailResource()

                adapter.submitList(items)
            }

            // Inside with(...), this is the binding. The observer therefore gets the fragment and
            // its views, and it stops receiving events when the view lifecycle ends.
            viewModel.value.itemEvents.observe(
                viewLifecycleOwner,
                SelectedItemObserver<Any>(this@MailFragment, this),
            )
        }
    }
}
