/*
 * Fills the five preview image views of the create-photo screen from a list of PhotoItem values.
 * The list is sorted newest first by time and cut to five. The loop index picks which view each
 * photo loads into through Coil. The count the loop ends at marks where the empty slots start, and
 * those slots are then cancelled and cleared.
 */
package app.photo.ui;

import android.net.Uri;
import android.widget.ImageView;

import app.compat.CompatUtils;
import app.databinding.CreateDalnoMexBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.util.CoilUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.photo.domain.PhotoItem;

import java.util.List;

public final class PhotoPreviewBinder extends Lambda implements Function1
{
    /**
     * The view binding holding the five preview views, used both in the loop and in the clearing
     * step.
     */
    public final CreateDalnoMexBinding binding;
    
    public PhotoPreviewBinder(final CreateDalnoMexBinding binding) {
        super(1);
        this.binding = binding;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final List list = (List)o;
        // A null list throws here. An empty list skips the loop, so all five slots are cleared.
        Intrinsics.checkNotNull(list);
        int n = 0;
        // newest five photos, one per preview slot
        for (final Object element : CollectionsKt.take((Iterable)CollectionsKt.sortedWith((Iterable)list, new RateDescendingComparator<>()), 5)) {
            // n is the slot for the current photo and index is the next one. After the loop, n
            // equals the number of photos placed, at most 5.
            final int index = n + 1;
            ImageView imageView2 = null;
            if (n < 0) {
                CompatUtils.throwIndexOverflow();
                throw null;
            }
            final PhotoItem photoItem = (PhotoItem)element;
            final CreateDalnoMexBinding binding = this.binding;
            // Indexes 0 to 4 map to previews 1 to 5. take(5) keeps n below 5, so each photo gets
            // its own slot.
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
            // With fewer than five photos, the unused slots are emptied after this loop.
            if (imageView2 != null) {
                final Uri a = photoItem.uri;
                // Coil loads the URI into the view asynchronously, and the call returns at once.
                final ImageLoader a2 = Coil.imageLoader(imageView2.getContext());
                final ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView2.getContext());
                imageRequestBuilder.data(a);
                imageRequestBuilder.target(imageView2);
                a2.enqueue(imageRequestBuilder.build());
            }
            n = index;
        }
        // Slots past the last photo drop what they showed, so a removed photo does not stay.
        final ImageView[] slots = {binding.createPhotoPreview1, binding.createPhotoPreview2, binding.createPhotoPreview3, binding.createPhotoPreview4, binding.createPhotoPreview5};
        // For example, with 3 photos n is 3, so slots 4 and 5 have any pending load disposed and
        // their image removed.
        for (int slot = n; slot < slots.length; slot++) {
            CoilUtils.dispose(slots[slot]);
            slots[slot].setImageDrawable(null);
        }
        return Unit.INSTANCE;
    }
}
