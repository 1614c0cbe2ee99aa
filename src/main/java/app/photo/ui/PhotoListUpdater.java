package app.photo.ui;

import androidx.recyclerview.widget.v_2;

import app.photo.domain.PhotoItem;

import com.evronor.widget.presentation.view.home.photo.SettingPhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a PhotoItem list into the Uri list PhotoAdapter expects.
 */
public final class PhotoListUpdater extends qc.l_2 implements pc.l_2
{
    public final SettingPhotoFragment fragment;
    
    public PhotoListUpdater(final SettingPhotoFragment fragment) {
        this.fragment = fragment;
        super(1);
    }
    
    @Override
    public final Object u(final Object o) {
        final List list = (List)o;
        final int defaultPosition = SettingPhotoFragment.DEFAULT_POSITION;
        final v_2 photoAdapter = (PhotoAdapter)this.fragment.photoAdapter.getValue();
        qc.j.c(list);
        final Iterable iterable = (Iterable)list;
        // Capacity comes from k1; order is kept, so adapter positions follow list order.
        final ArrayList uris = new ArrayList(dc.o_2.k1(iterable));
        for (final PhotoItem photoItem : (Iterable<PhotoItem>)iterable) {
            uris.add(photoItem.uri);
        }
        // The adapter diffs the new Uris against its current list.
        photoAdapter.l(uris);
        return cc.p_2.a;
    }
}
