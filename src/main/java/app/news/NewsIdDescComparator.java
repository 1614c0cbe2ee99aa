package app.news;

import com.evronor.widget.presentation.view.home.home.NewsItemSrc;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NewsIdDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so this returns compareValues(second, first), the reverse of compareValues' order.
        return ComparisonsKt.compareValues(((NewsItemSrc) obj2).getId(), ((NewsItemSrc) obj).getId());
    }
}
