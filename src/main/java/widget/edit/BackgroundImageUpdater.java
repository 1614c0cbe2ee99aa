/*
 * One-argument Kotlin function that takes a Uri and binds it into the header binding's imageView
 * through UriImageBinder, returning Unit.
 */
package widget.edit;

import android.net.Uri;

import app.databinding.ShapeHeaderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.android.material.imageview.ShapeableImageView;

import image.UriImageBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackgroundImageUpdater extends Lambda implements Function1 {
    public final ShapeHeaderBinding binding;
    public BackgroundImageUpdater(ShapeHeaderBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object invokeBgImg) {
        // A non-Uri argument throws ClassCastException; null passes the cast and reaches bind.
        Uri uri = (Uri)invokeBgImg;
        ShapeableImageView shapeableImageView = binding.imageView;
        // Throws if the binding's imageView is null; the message names bgBackgroundImg.
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "bgBackgroundImg");
        UriImageBinder.bind(shapeableImageView, uri);
        return Unit.INSTANCE;
    }
}
