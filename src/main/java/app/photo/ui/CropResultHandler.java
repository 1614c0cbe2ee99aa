/*
 * Reacts to a list of picked image URIs by sending the first one to the uCrop activity through the
 * fragment's crop launcher. It works both as a Kotlin function and as a LiveData Observer, with
 * onChanged forwarding to invoke. The crop is a square PNG of at most 200 by 200 pixels, written
 * to a URI that the fragment's view model creates.
 */
package app.photo.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.evronor.widget.presentation.view.home.photo.SettingPhotoFragment;
import com.yalantis.ucrop.UCropActivity;

import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CropResultHandler extends Lambda implements Function1, Observer
{
    public final SettingPhotoFragment fragment;
    
    public CropResultHandler(final SettingPhotoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final List list = (List)o;
        Intrinsics.checkNotNull(list);
        // Only the first URI is cropped. An empty list launches nothing, while a null value fails
        // the check above.
        final Uri uri = (Uri)CollectionsKt.firstOrNull(list);
        if (uri != null) {
            final SettingPhotoFragment fragment = this.fragment;
            final ActivityResultLauncher imageCropperLauncher = fragment.imageCropperLauncher;
            // The launcher must be registered before a non-empty list arrives, or this throws.
            if (imageCropperLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageCropperLauncher");
                throw null;
            }
            // The destination for the cropped file, created by the view model with the fragment's
            // context.
            final Uri createOutputUri = fragment.getViewModel().createOutputUri(fragment.requireContext());
            final Intent intent = new Intent();
            final Bundle bundle = new Bundle();
            bundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
            bundle.putParcelable("com.yalantis.ucrop.OutputUri", createOutputUri);
            // Options are kept in a separate bundle and merged in with putAll below, so both sets
            // end up in the same intent extras.
            final Bundle options = new Bundle();
            options.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
            options.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
            // A 1:1 ratio with a maximum size of 200 on each axis gives a square result no larger
            // than 200 by 200 pixels.
            bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f);
            bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f);
            bundle.putInt("com.yalantis.ucrop.MaxSizeX", 200);
            bundle.putInt("com.yalantis.ucrop.MaxSizeY", 200);
            bundle.putAll(options);
            intent.setClass(fragment.requireActivity(), UCropActivity.class);
            intent.putExtras(bundle);
            imageCropperLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }

    /** Handed to LiveData.observe as its observer. */
    @Override
    public final void onChanged(final Object o) {
        invoke(o);
    }
}
