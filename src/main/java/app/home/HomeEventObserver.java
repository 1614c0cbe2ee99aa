/*
 * Reacts to home navigation events from LiveData. Each event's content is cast to HomeNavigation
 * and handled by subtype: a link opened in another app, a website opened in a custom tab, or the
 * mail detail opened through the fragment's shared view model. Null content does nothing, and so
 * do subtypes other than these three.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.Observer;

import app.event.LiveEvent;
import app.news.HomeActions;
import app.news.HomeNavigation;
import com.evronor.widget.presentation.view.home.HomeFragment;

public final class HomeEventObserver<T> implements Observer {
    public final HomeFragment fragment;

    public HomeEventObserver(final HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final LiveEvent liveEvent = (LiveEvent) value;
        // A null event throws here, before any content is read.
        Intrinsics.checkNotNullParameter(liveEvent, "event");
        final Object content = liveEvent.getContent();
        if (content != null) {
            final HomeNavigation homeNavigation = (HomeNavigation) content;
            final boolean isOtherService = homeNavigation instanceof HomeNavigation.GoToOtherService;
            final HomeFragment fragment = this.fragment;
            if (isOtherService) {
                // Any activity that handles a VIEW intent for the URI may open it; with none, the
                // tap does nothing. The return keeps the later branches from running.
                try {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", ((HomeNavigation.GoToOtherService) homeNavigation).uri));
                } catch (final ActivityNotFoundException e) {
                    // no installed app handles this link
                }
                return;
            }
            // The website URI is set as the data of the custom tab intent, which starts from the
            // fragment's activity with the builder's animation bundle.
            if (homeNavigation instanceof HomeNavigation.GoToWebsite) {
                // Opens the page in a custom tab
                final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                final Context context = fragment.requireActivity();
                final Intent intent = customTabsIntent.intent;
                intent.setData(((HomeNavigation.GoToWebsite) homeNavigation).uri);
                context.startActivity(intent, customTabsIntent.startAnimationBundle);
                return;
            }
            // The mail detail is opened by the shared view model, cast to HomeActions, not by this
            // fragment.
            if (homeNavigation instanceof HomeNavigation.GoToMailDetailView) {
                ((HomeActions) fragment.getSharedViewModel()).openMailDetail(((HomeNavigation.GoToMailDetailView) homeNavigation).item);
            }
        }
    }
}
