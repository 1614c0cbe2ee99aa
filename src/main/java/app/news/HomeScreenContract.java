/*
 * Combines news fetching with lifecycle observation and adds the home screen's entry points for
 * opening mail items, news links and social-media entries, together with its read-item and event
 * LiveData.
 */
package app.news;

public interface HomeScreenContract extends NewsFetcher, androidx.lifecycle.DefaultLifecycleObserver {
    androidx.lifecycle.MutableLiveData getReadItems();

    androidx.lifecycle.MutableLiveData getEvents();

    void openItem(MailItem item);

    void openLink(NewsItem item);

    void onSnsClicked(SnsItem item);
}
