package app.news;

public interface NewsSelectionView extends NewsFetcher {
    /**
     * Extends NewsFetcher, so implementers must also provide fetchWhatsNewResource.
     */
    androidx.lifecycle.c0_2 getViewLifecycleOwner();

    void onNewsItemSelected(NewsItem newsItem);
}
