/*
 * RecyclerView list adapter for news rows. ListAdapter diffs each submitted list with
 * diffCallback, onCreateViewHolder inflates a row, and onBindViewHolder fills the title, date and
 * new marker from the NewsItem at that position and wires taps to the callback given at
 * construction.
 */
package app.news;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evronor.widget.R;
import app.databinding.ItemNewsBinding;
import app.compat.CompatUtils;

public final class NewsListAdapter extends ListAdapter {
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        // Compares the whole item.
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual((NewsItem) obj, (NewsItem) obj2);
        }

        // Compares only the item links.
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            NewsItem newsItem = (NewsItem) obj;
            NewsItem newsItem2 = (NewsItem) obj2;
            // The link is the row's identity: an item that keeps its link but changes its title or
            // date is updated in place, while a new link counts as a different row.
            return Intrinsics.areEqual(newsItem.link, newsItem2.link);
        }
    };
    public final NewsItemCallback itemCallback;

    public NewsListAdapter(NewsItemCallback newsItemCallback) {
        super(diffCallback);
        this.itemCallback = newsItemCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder is the only place holders are created, and it always builds a
        // NewsItemViewHolder.
        NewsItemViewHolder newsItemViewHolder = (NewsItemViewHolder) viewHolder;
        Object item = getItem(position);
        NewsItem newsItem = (NewsItem) item;
        NewsItemCallback newsItemCallback = this.itemCallback;
        timber.log.Timber.Forest.d("bind : " + newsItem);
        // Views are looked up from the holder's itemView on each bind rather than cached in the
        // holder.
        ItemNewsBinding bind = ItemNewsBinding.bind(newsItemViewHolder.itemView);
        // The listener is replaced on every bind, so a recycled row always reports the item it now
        // shows.
        bind.rootView.setOnClickListener(new NewsItemClickListener(newsItemCallback, 0, newsItem));
        TextView textView = bind.titleView;
        CompatUtils.setTextFrom(textView, newsItem.title);
        TextView textView2 = (TextView) bind.dateView;
        CompatUtils.setTextFrom(textView2, newsItem.date);
        ImageView imageView = (ImageView) bind.iconView;
        // Items that are not new are GONE, so they leave no gap.
        imageView.setVisibility(newsItem.isNew ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        return new NewsItemViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.home_list_item, recyclerView, false));
    }
}
