/*
 * Turns a list of PhotoItem values into their URIs and submits them to the fragment's
 * PhotoAdapter. It can be used as a Kotlin function or as a LiveData Observer, with onChanged
 * forwarding to invoke.
 */
package app.photo.ui;

import androidx.recyclerview.widget.ListAdapter;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.photo.domain.PhotoItem;

import com.evronor.widget.presentation.view.home.photo.SettingPhotoFragment;

import java.util.ArrayList;
import java.util.List;

public final class PhotoListUpdater extends Lambda implements Function1, Observer
{
    public final SettingPhotoFragment fragment;
    
    public PhotoListUpdater(final SettingPhotoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final List list = (List)o;
        final int defaultPosition = SettingPhotoFragment.DEFAULT_POSITION;
        // The fragment's adapter must be a PhotoAdapter, or this cast fails.
        final ListAdapter photoAdapter = (PhotoAdapter)this.fragment.getPhotoAdapter();
        Intrinsics.checkNotNull(list);
        final Iterable iterable = (Iterable)list;
        // Presized to the input's size, or to 10 when the input is not a Collection. Item order is
        // kept, so adapter position i shows the i-th item's URI.
        final ArrayList uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final PhotoItem photoItem : (Iterable<PhotoItem>)iterable) {
            uris.add(photoItem.uri);
        }
        // submitList diffs against the current list with PhotoAdapter's callback, so URIs that
        // remain keep their rows.
        photoAdapter.submitList(uris);
        return Unit.INSTANCE;
    }

    /** Handed to LiveData.observe as its observer. */
    @Override
    public final void onChanged(final Object o) {
        invoke(o);
    }
}
