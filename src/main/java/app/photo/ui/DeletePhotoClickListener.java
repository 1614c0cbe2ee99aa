/*
 * A dialog button listener that asks the photo-setting view model to delete one cropped image URI,
 * captured when the listener is built.
 */
package app.photo.ui;

import android.content.DialogInterface;
import android.net.Uri;

import com.evronor.widget.presentation.view.home.photo.SettingPhotoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePhotoClickListener implements DialogInterface.OnClickListener
{
    public final SettingPhotoFragment fragment;
    public final Uri item;
    
    public DeletePhotoClickListener(final SettingPhotoFragment fragment, final Uri item) {
        this.fragment = fragment;
        this.item = item;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final SettingPhotoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final Uri item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        final int defaultPosition = SettingPhotoFragment.DEFAULT_POSITION;
        // The which argument is ignored, so any dialog button this listener is set on deletes the
        // item.
        fragment.getViewModel().deleteCroppedImage(item);
    }
}
