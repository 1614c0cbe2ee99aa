/*
 * Passes each clicked news item to openLink on the home fragment's view model. The listener does
 * nothing else with the item.
 */
package app.home;

import app.news.NewsItem;
import app.news.NewsItemCallback;
import com.evronor.widget.presentation.view.home.HomeFragment;

public final class HomeNewsClickListener implements NewsItemCallback {
    public final HomeFragment fragment;

    public HomeNewsClickListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final NewsItem newsItem) {
        this.fragment.getHomeViewModel().openLink(newsItem);
    }
}
