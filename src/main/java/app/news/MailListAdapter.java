/*
 * A RecyclerView list adapter for mail rows. Submitted lists are diffed by id for identity and by
 * full equality for content, so an item whose isNew changes is rebound in place rather than moved.
 * Each bind sets the title, the date, the unread badge and a click listener that passes the item
 * to the callback.
 */
package app.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.CompatUtils;
import app.databinding.ItemNewsBinding;

import com.evronor.widget.R;

import kotlin.jvm.internal.Intrinsics;

public final class MailListAdapter extends ListAdapter {
    /**
     * Example: an old and a new item share an id but isNew goes from true to false. They count as
     * the same item with changed content, so the row is rebound and the badge is hidden.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object o, Object o1) {
            return Intrinsics.areEqual((MailItem) o, (MailItem) o1);
        }

        @Override
        public final boolean areItemsTheSame(Object o, Object o1) {
            MailItem item = (MailItem) o;
            MailItem item1 = (MailItem) o1;
            return Intrinsics.areEqual(item.id, item1.id);
        }
    };
    public final MailItemCallback callback;

    public MailListAdapter(MailItemCallback callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches the holder type that onCreateViewHolder always creates.
        RecyclerView.ViewHolder viewHolder = (PlaceholderViewHolder) holder;
        Object o = getItem(position);
        MailItem item = (MailItem) o;
        MailItemCallback itemCallback = callback;
        // Logs the whole item through toString, body included, on every bind.
        timber.log.Timber.Forest.d("bind : " + item);
        ItemNewsBinding binding = ItemNewsBinding.bind(viewHolder.itemView);
        // A new listener is made on each bind, so a recycled row always reports the item now bound
        // to it. Mode 0 selects the mail branch.
        StrategyClickListener listener = new StrategyClickListener(itemCallback, 0, item);
        binding.rootView.setOnClickListener(listener);
        TextView itemTitle = binding.titleView;
        CompatUtils.setText(itemTitle, item.title);
        TextView publishDate = (TextView) binding.dateView;
        CompatUtils.setText(publishDate, item.date);
        View imgNewIcon = (ImageView) binding.iconView;
        // Read items drop the badge (GONE) and give up its space.
        imgNewIcon.setVisibility(!item.isNew ? View.GONE : View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        return new PlaceholderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false));
    }
}
