/*
 * Opens website links from news events in a custom tab. Each event's content is cast to
 * NewsLinkEvent, and only GoToWebsite acts: its URI is put on the tab intent, which starts from
 * the fragment's activity. Null content and any other subtype are ignored.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.Observer;

import app.event.LiveEvent;
import app.news.NewsLinkEvent;

public final class NewsLinkObserver<T> implements Observer {
    public final NewsFragment fragment;

    public NewsLinkObserver(final NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final LiveEvent liveEvent = (LiveEvent) value;
        // A null event throws here, and requireActivity below throws if the fragment is detached.
        Intrinsics.checkNotNullParameter(liveEvent, "event");
        final Object content = liveEvent.getContent();
        if (content != null) {
            final NewsLinkEvent newsLinkEvent = (NewsLinkEvent) content;
            if (newsLinkEvent instanceof NewsLinkEvent.GoToWebsite) {
                // Opens the page in a custom tab
                final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                final Context context = this.fragment.requireActivity();
                final Intent intent = customTabsIntent.intent;
                intent.setData(((NewsLinkEvent.GoToWebsite) newsLinkEvent).uri);
                context.startActivity(intent, customTabsIntent.startAnimationBundle);
            }
        }
    }
}
