/*
 * A RecyclerView ListAdapter that shows a list of photo URIs, binding each into an
 * item_setting_photo row with a Coil-loaded image and a delete icon. submitList diffs each new
 * list against the old one with DIFF_CALLBACK. The editable flag decides at bind time whether the
 * delete icon shows. The callback passed in is given to every view holder the adapter creates.
 */
package app.photo.ui;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.compat.CompatUtils;
import app.news.ActionClickListener;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.imageview.ShapeableImageView;
import com.evronor.widget.R;

public final class PhotoAdapter extends ListAdapter
{
    /**
     * Items match when their URIs are equal, and contents match when their string forms are equal.
     * A URI that stays in the list therefore keeps its row without a rebind.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK;
    public final PhotoActionCallback callback;
    /**
     * Defaults to false, which hides the delete icon on every row.
     */
    public boolean editable;
    
    static {
        DIFF_CALLBACK = new DiffUtil.ItemCallback() {
            @Override
            public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
                return Intrinsics.areEqual((Uri)oldItem, (Uri)newItem);
            }
            
            @Override
            public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
                final Uri oldUri = (Uri)oldItem;
                final Uri newUri = (Uri)newItem;
                return Intrinsics.areEqual(oldUri.toString(), newUri.toString());
            }
        };
    }
    
    public PhotoAdapter(final PhotoActionCallback callback) {
        super(PhotoAdapter.DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PhotoViewHolder photoViewHolder = (PhotoViewHolder)holder;
        final Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        final Uri uri = (Uri)item;
        final boolean editable = this.editable;
        final View itemView = photoViewHolder.itemView;
        // missingId tracks which lookup is in progress, so the exception below names the first
        // view not found. For example, a row lacking the delete icon reports
        // item_setting_photo_delete.
        int missingId = R.id.item_setting_photo_delete;
        final ImageView imageView = (ImageView)CompatUtils.findChildViewById(itemView, R.id.item_setting_photo_delete);
        if (imageView != null) {
            missingId = R.id.item_setting_photo_image;
            final ShapeableImageView shapeableImageView = (ShapeableImageView)CompatUtils.findChildViewById(itemView, R.id.item_setting_photo_image);
            if (shapeableImageView != null) {
                final FrameLayout frameLayout = (FrameLayout)itemView;
                // Coil loads the URI into the image view asynchronously, and enqueue returns at
                // once.
                final ImageLoader a = Coil.imageLoader(shapeableImageView.getContext());
                final ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(shapeableImageView.getContext());
                imageRequestBuilder.data(uri);
                imageRequestBuilder.target(shapeableImageView);
                a.enqueue(imageRequestBuilder.build());
                int visibility;
                // editable is read only at bind time, so rows already bound keep their old
                // visibility until rebound.
                if (editable) {
                    visibility = View.VISIBLE;
                }
                else {
                    visibility = View.GONE;
                }
                imageView.setVisibility(visibility);
                // A click on the delete icon goes to a listener built from this holder, action 3
                // and this row's URI.
                imageView.setOnClickListener(new ActionClickListener(photoViewHolder, 3, uri));
                return;
            }
        }
        final String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // viewType is not used, so every row is a PhotoViewHolder inflated from the same layout.
        return new PhotoViewHolder(recyclerView, this.callback);
    }
}
