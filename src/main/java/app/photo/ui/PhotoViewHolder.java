package app.photo.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evronor.widget.R;

public final class PhotoViewHolder extends RecyclerView.c0_2
{
    public static final int TYPE_PHOTO;
    public final PhotoActionCallback callback;
    
    public PhotoViewHolder(final RecyclerView recyclerView, final PhotoActionCallback callback) {
        qc.j.f(recyclerView, "parent");
        qc.j.f(callback, "callback");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_setting_photo, recyclerView, false);
        qc.j.e(inflate, "inflate(...)");
        super(inflate);
        this.callback = callback;
    }
    
    static {
        TYPE_PHOTO = 0;
    }
}
