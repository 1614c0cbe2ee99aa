/*
 * The clicked item is passed unchanged to onNewsItemSelected. The owner's view model must be a
 * NewsSelectionView, or the cast fails on the first click.
 */
package app.home;

import app.news.NewsItem;
import app.news.NewsItemCallback;
import app.news.NewsSelectionView;

/**
 * Forwards item clicks to the NewsFragment's view model.
 */
public final class NewsClickListener implements NewsItemCallback {
    public final NewsFragment owner;

    public NewsClickListener(NewsFragment hostIn) {
        super();
        owner = hostIn;
    }

    @Override
    public final void onItemClick(NewsItem item) {
        NewsSelectionView value = (NewsSelectionView) owner.getViewModel();
        value.onNewsItemSelected(item);
    }
}
