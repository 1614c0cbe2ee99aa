/*
 * Serves the news list. Fetching delegates to the shared RemoteNewsSource instance, and selecting
 * an item posts a GoToWebsite event carrying its link as a Uri to the events LiveData.
 */
package app.news;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.compat.CompatUtils;

import app.event.LiveEvent;

import kotlin.coroutines.Continuation;

public final class SnsViewModel extends ViewModel implements NewsSelectionView, NewsFetcher {
    /**
     * The view model keeps the shared singleton rather than a source of its own.
     */
    public final RemoteNewsSource source = RemoteNewsSource.instance;
    public final androidx.lifecycle.MutableLiveData<LiveEvent<NewsLinkEvent>> events = new androidx.lifecycle.MutableLiveData<>();

    @Override
    public final Object fetchWhatsNewResource(Continuation continuation) {
        // Passes the continuation straight through, so it returns whatever the source returns,
        // including a suspension marker when the call suspends.
        return source.fetchWhatsNewResource(continuation);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getItemEvents() {
        return events;
    }

    @Override
    public final void onNewsItemSelected(NewsItem item) {
        // Converts the link to an Android Uri through its string form. Uri.parse does not
        // validate, so any string the link produces is accepted.
        Uri uri = Uri.parse(item.link.toString());
        NewsLinkEvent.GoToWebsite event = new NewsLinkEvent.GoToWebsite(uri);
        CompatUtils.postWrappedValue(events, event);
    }
}
