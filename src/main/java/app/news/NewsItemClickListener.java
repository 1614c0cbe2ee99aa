/*
 * One click listener shared by two kinds of row. Kind 0 passes a NewsItem to a NewsItemCallback,
 * and any other kind passes a WidgetItem to a WidgetActionListener's onSelect. target and payload
 * are stored as Object and cast only at click time, so callers must pair the kind with matching
 * types or the click throws ClassCastException.
 */
package app.news;

import android.view.View;

import app.widget.WidgetItem;
import app.widget3.WidgetActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class NewsItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public NewsItemClickListener(Object callbacks, int type, Object item) {
        this.kind = type;
        this.target = callbacks;
        this.payload = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {

            case 0:
                NewsItemCallback newsItemCallback = (NewsItemCallback) this.target;
                NewsItem newsItem = (NewsItem) this.payload;
                // Throws if either captured value is null, before the callback runs.
                Intrinsics.checkNotNullParameter(newsItemCallback, "$itemCallback");
                Intrinsics.checkNotNullParameter(newsItem, "$item");
                newsItemCallback.onItemClick(newsItem);
                break;
            default:
                WidgetActionListener widgetActionListener = (WidgetActionListener) this.target;
                WidgetItem widgetItem = (WidgetItem) this.payload;
                Intrinsics.checkNotNullParameter(widgetActionListener, "$callbacks");
                Intrinsics.checkNotNullParameter(widgetItem, "$item");
                widgetActionListener.onSelect(widgetItem);
                break;

        }
    }
}
