/*
 * A RecyclerView row holder for one photo. It inflates item_setting_photo into the parent and
 * keeps the PhotoActionCallback it was created with.
 */
package app.photo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evronor.widget.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder extends RecyclerView.ViewHolder
{
    public static final int TYPE_PHOTO;
    public final PhotoActionCallback callback;
    
    public PhotoViewHolder(final ViewGroup recyclerView, final PhotoActionCallback callback) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        super(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_setting_photo, recyclerView, false));
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }
    
    static {
        TYPE_PHOTO = 0;
    }
}
