package app.news;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.compat.CompatUtils;

import event.LiveEvent;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

/**
 * Turns news link taps into one-shot OpenLink events and hands news fetching to the shared remote
 * source.
 */
public final class SnsViewModel extends ViewModel implements NewsLinkHandler, NewsFetcher {
    public final RemoteNewsSource source = RemoteNewsSource.instance;
    public final androidx.lifecycle.c0_2<LiveEvent<NewsLinkEvent>> events = new androidx.lifecycle.c0_2<>();

    @Override
    public final Serializable fetchWhatsNewResource(Continuation continuation) {
        return source.fetchWhatsNewResource(continuation);
    }

    @Override
    public final androidx.lifecycle.c0_2 getEvents() {
        return events;
    }

    @Override
    public final void openLink(NewsItem item) {
        // Uri.parse does not validate, so a malformed link still produces an event.
        Uri uri = Uri.parse(item.link.i);
        NewsLinkEvent.OpenLink event = new NewsLinkEvent.OpenLink(uri);
        CompatUtils.postWrappedValue(events, event);
    }
}
