/*
 * Kotlin function that takes a ReadMail and refreshes the home mail list. It rebuilds the list
 * from the adapter's current items, swaps in the MailItem.markAsRead copy for the item with a
 * matching id, and submits the new list. If the recycler view has no MailListAdapter, nothing
 * changes. It always returns Unit.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import com.evronor.widget.presentation.view.home.HomeFragment;

import com.evronor.widget.databinding.HomeFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.news.MailItem;
import app.news.MailListAdapter;
import app.news.ReadMail;

public final class HomeListUpdater extends Lambda implements Function1 {
    public final HomeFragment fragment;
    public final HomeFragmentBinding binding;

    public HomeListUpdater(HomeFragment fragmentIn, HomeFragmentBinding bindingIn) {
        super(1);
        fragment = fragmentIn;
        binding = bindingIn;
    }

    @Override
    public Object invoke(Object item) {
        ReadMail readMail = (ReadMail) item;
        HomeFragmentBinding homeBinding = binding;
        Intrinsics.checkNotNullExpressionValue(homeBinding, "$this_apply");
        MailItem mailItem = readMail.item;
        HomeFragment localHomeFragment = fragment;
        localHomeFragment.getClass();
        RecyclerView.Adapter adapter = homeBinding.mailItems.recyclerView.getAdapter();
        Object adapterObject = adapter;
        Object listAdapter = null;
        // instanceof is false for a null adapter as well, so a missing adapter leaves listAdapter
        // null and the update is skipped.
        if (adapter instanceof MailListAdapter) {
            listAdapter = adapter;
        }
        if ((MailListAdapter) listAdapter != null) {
            List currentList = ((MailListAdapter) adapterObject).getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            Iterable readList = (Iterable) currentList;
            // collectionSizeOrDefault gives the current list's size as the initial capacity,
            // falling back to 10 for iterables that are not collections.
            ArrayList mutableList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(readList, 10));
            // Replace the matching item with its read copy, keeping the order.
            for (Object element : readList) {
                MailItem listItem = (MailItem) element;
                // Every item whose id equals the read mail's id is replaced, not just the first.
                // areEqual also treats two null ids as equal.
                if (Intrinsics.areEqual(listItem.id, mailItem.id)) {
                    listItem = MailItem.markAsRead(listItem);
                }
                mutableList.add(listItem);
            }
            ((MailListAdapter) adapterObject).submitList(mutableList);
        }
        // Submitting a fresh list instance lets ListAdapter diff it against the old one;
        // resubmitting the same instance would be ignored.
        return Unit.INSTANCE;
    }
}
