package app.photo.ui;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.v_2;

import app.news.ItemClickListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.evronor.widget.R;
import com.evronor.widget.presentation.view.home.photo.SettingPhotoFragment.DeleteListener;

/**
 * Items are photo Uris. The delete icon is shown only while editable is true.
 */
public final class PhotoAdapter extends v_2
{
    public static final p_2.e_2 DIFF_CALLBACK;
    public final PhotoActionCallback callback;
    public boolean editable;
    
    static {
        DIFF_CALLBACK = new p_2.e_2() {
            @Override
            public final boolean a(final Object o1, final Object o2) {
                // One check uses Uri equality; the other compares string forms.
                return qc.j.a((Uri)o1, (Uri)o2);
            }
            
            @Override
            public final boolean b(final Object o1, final Object o2) {
                final Uri uri = (Uri)o1;
                final Uri uri2 = (Uri)o2;
                return qc.j.a(uri.toString(), uri2.toString());
            }
        };
    }
    
    public PhotoAdapter(final DeleteListener callback) {
        qc.j.f(callback, "callback");
        super(PhotoAdapter.DIFF_CALLBACK);
        this.callback = callback;
    }
    
    @Override
    public final void f(final RecyclerView.c0_2 holder, final int n) {
        final RecyclerView.c0_2 photoViewHolder = (PhotoViewHolder)holder;
        // The item must be a Uri; the diff callback casts it the same way.
        final Object item = this.d.f.get(n);
        qc.j.e(item, "getItem(...)");
        final Uri uri = (Uri)item;
        final boolean editable = this.editable;
        final View itemView = photoViewHolder.a;
        // missingId records which lookup failed, so the exception names the missing view.
        int missingId = R.id.item_setting_photo_delete;
        final ImageView imageView = (ImageView)n4.a_2.F(itemView, R.id.item_setting_photo_delete);
        if (imageView != null) {
            missingId = R.id.item_setting_photo_image;
            final ShapeableImageView shapeableImageView = (ShapeableImageView)n4.a_2.F(itemView, R.id.item_setting_photo_image);
            if (shapeableImageView != null) {
                final FrameLayout frameLayout = (FrameLayout)itemView;
                final s2.g_2 a = s2.a_2.a(shapeableImageView.getContext());
                final b3.h_2.a_2 imageRequestBuilder = new b3.h_2.a_2(shapeableImageView.getContext());
                imageRequestBuilder.c = uri;
                imageRequestBuilder.b(shapeableImageView);
                a.a(imageRequestBuilder.a());
                int visibility;
                // 0 is VISIBLE and 8 is GONE. editable is read only at bind time, so rows already
                // bound keep their old visibility until rebound.
                if (editable) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                imageView.setVisibility(visibility);
                imageView.setOnClickListener(new ItemClickListener(photoViewHolder, 3, uri));
                return;
            }
        }
        final String resourceName = itemView.getResources().getResourceName(missingId);
        // Thrown when the row layout lacks either required view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final RecyclerView.c0_2 g(final RecyclerView recyclerView) {
        qc.j.f(recyclerView, "parent");
        return new PhotoViewHolder(recyclerView, this.callback);
    }
}
