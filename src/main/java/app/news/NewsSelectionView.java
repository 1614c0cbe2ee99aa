/*
 * Exposes a LiveData of item events and a handler for NewsItem selection.
 */
package app.news;

public interface NewsSelectionView extends NewsFetcher {
    androidx.lifecycle.MutableLiveData getItemEvents();

    void onNewsItemSelected(NewsItem newsItem);
}
