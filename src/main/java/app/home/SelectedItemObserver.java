/*
 * Handles a request to open a mail's detail view. It tells the shared view model to open the
 * detail, then rebuilds the list shown in the mail recycler with the chosen item replaced by its
 * read copy, and resubmits it. Null content, or a NewsListEvent other than GoToDetailView, is
 * ignored.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evronor.widget.databinding.MailFragmentBinding;
import app.event.LiveEvent;
import app.news.HomeActions;
import app.news.MailItem;
import app.news.MailListAdapter;
import app.news.NewsListEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectedItemObserver<T> implements Observer {
    public final MailFragment fragment;
    public final MailFragmentBinding binding;

    public SelectedItemObserver(final MailFragment fragment, final MailFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onChanged(final Object value) {
        final LiveEvent liveEvent = (LiveEvent) value;
        Intrinsics.checkNotNullParameter(liveEvent, "event");
        final Object content = liveEvent.getContent();
        if (content != null) {
            final NewsListEvent newsListEvent = (NewsListEvent) content;
            if (newsListEvent instanceof NewsListEvent.GoToDetailView) {
                final HomeActions homeActions = (HomeActions) this.fragment.sharedViewModel.getValue();
                final MailItem selected = ((NewsListEvent.GoToDetailView) newsListEvent).item;
                // The detail opens before the list is touched, so it opens even when the adapter
                // step below is skipped.
                homeActions.openMailDetail(selected);
                final MailFragmentBinding binding = this.binding;
                // binding must be non-null when such an event arrives, or this throws.
                Intrinsics.checkNotNull(binding);
                final RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                androidx.recyclerview.widget.ListAdapter mailAdapter;
                if (adapter instanceof MailListAdapter) {
                    mailAdapter = (MailListAdapter) adapter;
                }
                else {
                    mailAdapter = null;
                }
                // An adapter that is null or not a MailListAdapter leaves the shown list
                // unchanged.
                if (mailAdapter != null) {
                    final List currentList = mailAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    final Iterable list = (Iterable) currentList;
                    // collectionSizeOrDefault gives the list's size here, so the new list is sized
                    // to match.
                    final ArrayList updatedList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    final Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        MailItem mailItem = (MailItem) iterator.next();
                        // Replaces the selected item with its read copy
                        if (Intrinsics.areEqual(mailItem.id, selected.id)) {
                            mailItem = MailItem.markAsRead(mailItem);
                        }
                        updatedList.add(mailItem);
                    }
                    // The rebuilt list is a new ArrayList, so the adapter receives a list
                    // different from its current one.
                    mailAdapter.submitList(updatedList);
                }
            }
        }
    }
}
