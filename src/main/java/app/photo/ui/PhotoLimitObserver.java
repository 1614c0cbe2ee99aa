package app.photo.ui;

import androidx.appcompat.app.AlertController;
import androidx.lifecycle.d0_2;

import com.evronor.widget.R;
import com.evronor.widget.presentation.view.home.photo.PhotoUiEvent;
import com.evronor.widget.presentation.view.home.photo.SettingPhotoFragment;

/**
 * Shows the over-30-photos dialog on a Reload event; every other event is only logged.
 */
public final class PhotoLimitObserver<T> implements d0_2
{
    public final SettingPhotoFragment fragment;
    
    public PhotoLimitObserver(final SettingPhotoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void d(final Object o) {
        final j3.a_2 event = (j3.a_2)o;
        qc.j.f(event, "event");
        final Object a = event.a();
        // A null result from a() means there is nothing to handle, and the event is skipped.
        if (a != null) {
            final PhotoUiEvent photoUiEvent = (PhotoUiEvent)a;
            fh.a_2.a.a("view event : " + photoUiEvent);
            if (qc.j.a(photoUiEvent, PhotoUiEvent.Reload.INSTANCE)) {
                final u5.b_2 builder = new u5.b_2(this.fragment.N());
                final AlertController.b_2 params = builder.a;
                params.f = params.a.getText(R.string.setting_photo_cannot_save_over_30_pics);
                builder.c(null);
                builder.b();
            }
        }
    }
}
