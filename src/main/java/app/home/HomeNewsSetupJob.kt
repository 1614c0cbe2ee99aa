package app.home

import com.evronor.widget.presentation.view.home.HomeFragment
import app.news.NewsListAdapter

internal suspend fun HomeFragment.setupHomeNews(newsAdapter: NewsListAdapter) {

    // The home screen only previews the first few news items.
    val items = homeViewModel.fetchWhatsNewResource()
        .take(4)

    // Fewer than four items are all kept, and an empty result clears the list.
    newsAdapter.submitList(items)
}
