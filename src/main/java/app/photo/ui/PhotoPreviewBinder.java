package app.photo.ui;

import android.net.Uri;
import android.widget.ImageView;

import app.databinding.CreateDalnoMexBinding;
import app.photo.domain.PhotoItem;

import java.util.List;

/**
 * Loads up to five sorted photos into the five fixed preview slots.
 */
public final class PhotoPreviewBinder extends qc.l_2 implements pc.l_2
{
    public final CreateDalnoMexBinding binding;
    
    public PhotoPreviewBinder(final CreateDalnoMexBinding binding) {
        this.binding = binding;
        super(1);
    }
    
    @Override
    public final Object u(final Object o) {
        final List list = (List)o;
        qc.j.c(list);
        int n = 0;
        // newest five photos, one per preview slot
        for (final Object element : dc.u_2.U1((Iterable)dc.u_2.T1((Iterable)list, new RateDescendingComparator<>()), 5)) {
            final int index = n + 1;
            ImageView imageView2 = null;
            // Only reachable if the index overflows.
            if (n < 0) {
                n4.a_2.Q0();
                throw null;
            }
            final PhotoItem photoItem = (PhotoItem)element;
            final CreateDalnoMexBinding binding = this.binding;
            // Positions 0 to 4 map to preview1 through preview5. Any later position leaves
            // imageView2 null and is skipped.
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        if (n != 3) {
                            if (n == 4) {
                                imageView2 = binding.createPhotoPreview5;
                            }
                        }
                        else {
                            imageView2 = binding.createPhotoPreview4;
                        }
                    }
                    else {
                        imageView2 = binding.createPhotoPreview3;
                    }
                }
                else {
                    imageView2 = binding.createPhotoPreview2;
                }
            }
            else {
                imageView2 = binding.createPhotoPreview1;
            }
            // With fewer than five photos, the unused slots are not cleared and keep whatever they
            // last showed.
            if (imageView2 != null) {
                final Uri a = photoItem.uri;
                final s2.g_2 a2 = s2.a_2.a(imageView2.getContext());
                final b3.h_2.a_2 imageRequestBuilder = new b3.h_2.a_2(imageView2.getContext());
                imageRequestBuilder.c = a;
                imageRequestBuilder.b(imageView2);
                a2.a(imageRequestBuilder.a());
            }
            n = index;
        }
        return cc.p_2.a;
    }
}
