/*
 * Shows a list of WidgetItem rows in a RecyclerView, diffing new lists by item id for row identity
 * and by full equality for content. Each bind finds four child views of the my_widget_item row and
 * fails with the resource name of the first one missing. It then wires the row, the trash icon and
 * the edit icon to click listeners that hold the shared callbacks and the item. The icon image is
 * the thumbnail, or else the preview, loaded through Coil with rounded corners. The edit icon
 * shows only for two item ids, and only while canEdit returns true.
 */
package app.widget3;

import app.widget.WidgetItem;
import app.widget.WidgetItemId;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import coil.util.CoilUtils;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.ViewSizeResolvers;
import coil.transform.RoundedCornersTransformation;
import coil.transform.Transformation;
import app.news.ActionClickListener;
import app.news.NewsItemClickListener;
import app.news.StrategyClickListener;

import com.evronor.widget.R;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class WidgetListAdapter extends ListAdapter {
    /**
     * Two items with the same id but different fields fail areContentsTheSame yet pass areItemsTheSame.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual((WidgetItem) oldItem, (WidgetItem) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            // A matching id keeps the row as the same entry, so a content change rebinds it in
            // place instead of removing and inserting it.
            return Intrinsics.areEqual(((WidgetItem) oldItem).id, ((WidgetItem) newItem).id);
        }
    };
    /**
     * One listener serves all rows and is passed into every click listener built in bind.
     */
    public final WidgetActionListener callbacks;

    /**
     * The parameter is typed as WidgetScreenCallbacks, but only the narrower WidgetActionListener
     * is kept and used.
     */
    public WidgetListAdapter(WidgetScreenCallbacks callbacks) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = callbacks;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WidgetViewHolder holder2 = (WidgetViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        WidgetItem widgetItem = (WidgetItem) item;
        WidgetActionListener listener = this.callbacks;
        Intrinsics.checkNotNullParameter(listener, "callbacks");
        Timber.Forest logger = Timber.Forest;
        String message = "bind : " + widgetItem;
        // This value is held for the edit icon's visibility expression near the end of bind.
        int visible = View.VISIBLE;
        logger.d(message);
        View itemView = holder2.itemView;
        // view binding: the id of the first missing child is reported below
        int missingId = R.id.edit_icon;
        View editIcon = (ImageView) itemView.findViewById(R.id.edit_icon);
        if (editIcon != null) {
            // missingId moves ahead before each lookup. If text is absent, control falls to the
            // throw with missingId equal to R.id.text.
            missingId = R.id.text;
            TextView textView = (TextView) itemView.findViewById(R.id.text);
            if (textView != null) {
                missingId = R.id.trash_icon;
                View trashIcon = (ImageView) itemView.findViewById(R.id.trash_icon);
                if (trashIcon != null) {
                    missingId = R.id.widget_icon;
                    ImageView widgetIcon = (ImageView) itemView.findViewById(R.id.widget_icon);
                    // Once all four views are found, the root is cast to ConstraintLayout for the
                    // row click listener, so a root of another class throws ClassCastException.
                    if (widgetIcon != null) {
                        ((ConstraintLayout) itemView).setOnClickListener(new NewsItemClickListener(listener, 1, widgetItem));
                        // The text is formatted with the view's context on every bind.
                        textView.setText(widgetItem.text.format(textView.getContext()));
                        trashIcon.setOnClickListener(new StrategyClickListener(listener, 1, widgetItem));
                        // It is set on every bind because holders are reused.
                        widgetIcon.setVisibility(View.VISIBLE);
                        Uri imageUri = widgetItem.thumbnail;
                        // The thumbnail takes priority. If both uris are null, no request is
                        // queued and the icon is emptied, as holders are reused.
                        if (imageUri == null) {
                            imageUri = widgetItem.preview;
                        }
                        // The boxed id is never null here, so imageUri alone picks the branch.
                        Integer cornerRadiusRes = R.dimen.widget_corner_rounded;
                        if (imageUri != null && cornerRadiusRes != null) {
                            // getDimension gives pixels, and the same radius rounds all four
                            // corners.
                            float radius = widgetIcon.getResources().getDimension(cornerRadiusRes);
                            ImageLoader loader = Coil.imageLoader(widgetIcon.getContext());
                            ImageRequest.Builder builder = new ImageRequest.Builder(widgetIcon.getContext());
                            builder.data(imageUri);
                            builder.target(widgetIcon);
                            // The request size comes from the icon view itself.
                            builder.size(ViewSizeResolvers.create(widgetIcon, true));
                            builder.transformations(ArraysKt.toList(new Transformation[]{new RoundedCornersTransformation(radius, radius, radius, radius)}));
                            // The image loads asynchronously, so bind continues and returns before
                            // it arrives.
                            loader.enqueue(builder.build());
                        } else {
                            // This cancels any request still pending for this view, so an image
                            // from a previous item cannot land after the icon is cleared.
                            CoilUtils.dispose(widgetIcon);
                            widgetIcon.setImageDrawable(null);
                        }
                        WidgetItemId editableId = WidgetItemId.item2_3;
                        WidgetItemId id = widgetItem.id;
                        // The icon is visible only for the analog clock (2-3) or the battery (2-4)
                        // when canEdit() is true. For example, an analog clock item with
                        // canEdit() false gets View.GONE.
                        editIcon.setVisibility(!Intrinsics.areEqual(id, editableId) && !Intrinsics.areEqual(id, WidgetItemId.item2_4) || !listener.canEdit() ? View.GONE : visible);
                        // The listener is attached even when the edit icon is GONE.
                        editIcon.setOnClickListener(new ActionClickListener(listener, 1, widgetItem));
                        return;
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name used in the message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches holder views itself; viewType is
        // ignored because there is one row type.
        return new WidgetViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.my_widget_item, parent, false)
        );
    }
}
