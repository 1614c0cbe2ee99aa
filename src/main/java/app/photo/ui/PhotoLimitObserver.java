/*
 * Observes the photo-setting screen's one-off UI events. It unwraps each LiveEvent and logs the
 * event through Timber. For the Reload event it also shows an alert with the
 * setting_photo_cannot_save_over_30_pics message and a single OK button.
 */
package app.photo.ui;

import androidx.lifecycle.Observer;

import app.event.LiveEvent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import com.evronor.widget.R;
import com.evronor.widget.presentation.view.home.photo.PhotoUiEvent;
import com.evronor.widget.presentation.view.home.photo.SettingPhotoFragment;

public final class PhotoLimitObserver implements Observer
{
    public final SettingPhotoFragment fragment;
    
    public PhotoLimitObserver(final SettingPhotoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final LiveEvent event = (LiveEvent)o;
        Intrinsics.checkNotNullParameter(event, "event");
        // Null content skips the event entirely, without logging. Non-null content must be a
        // PhotoUiEvent, or the cast fails.
        final Object a = event.getContent();
        if (a != null) {
            final PhotoUiEvent photoUiEvent = (PhotoUiEvent)a;
            Timber.Forest.d("view event : " + photoUiEvent);
            if (Intrinsics.areEqual(photoUiEvent, PhotoUiEvent.Reload.INSTANCE)) {
                final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.fragment.requireActivity());
                builder.setMessage(R.string.setting_photo_cannot_save_over_30_pics);
                builder.setPositiveButton(android.R.string.ok, null);
                builder.show();
            }
        }
    }
}
