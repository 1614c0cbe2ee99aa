package app.news;

import com.evronor.widget.presentation.view.home.home.NewsItemSrc;

import java.util.Comparator;

public final class NewsIdDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so this returns w(second, first), the reverse of w's order.
        return n4.a_2.w(((NewsItemSrc) obj2).getId(), ((NewsItemSrc) obj).getId());
    }
}
