/*
 * Runs as a one-argument Kotlin function over a mail list. checkNotNull throws on a null list, and
 * take returns a new list: five items give two, one item gives one, and an empty list gives an
 * empty one.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import app.news.MailListAdapter;

import java.util.List;

// Submits only the first two items of the list to the adapter
public final class TopTwoSubmitter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MailListAdapter adapter;

    public TopTwoSubmitter(final MailListAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(final Object value) {
        final List list = (List) value;
        Intrinsics.checkNotNull(list);
        this.adapter.submitList(kotlin.collections.CollectionsKt.take((Iterable) list, 2));
        return kotlin.Unit.INSTANCE;
    }
}
