package app.home;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.event.LiveEvent;
import app.news.NewsLinkEvent;

/**
 * Opens website links from the news screen in a custom tab. Other link events and events with no
 * content are ignored.
 */
public final class ActivityLaunchObserver<T> implements Observer {
    public final NewsFragment fragment;

    public ActivityLaunchObserver(final NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final LiveEvent liveEvent = (LiveEvent) value;
        qc.j.f(liveEvent, "event");
        final Object content = liveEvent.getContent();
        if (content != null) {
            final NewsLinkEvent newsLinkEvent = (NewsLinkEvent) content;
            if (newsLinkEvent instanceof NewsLinkEvent.GoToWebsite) {
                // Opens the page in a custom tab
                final s.c_2 customTabsIntent = new s.c_2.d_2().a();
                // requireActivity throws if the fragment is not attached, so the tab only opens
                // while it is.
                final Context context = this.fragment.requireActivity();
                final Intent intent = customTabsIntent.a;
                intent.setData(((NewsLinkEvent.GoToWebsite) newsLinkEvent).uri);
                final Object lock = i0.a_2.a;
                context.startActivity(intent, customTabsIntent.b);
            }
        }
    }
}
