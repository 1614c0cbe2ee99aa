package widget.edit;

import android.net.Uri;

import app.databinding.ShapeHeaderBinding;

import cc.p_2;

import com.google.android.material.imageview.ShapeableImageView;

import image.UriImageBinder;

import app.collect.j;
import app.collect.l_2;

/**
 * Shows the given Uri in the header's background image view.
 */
public final class BackgroundImageUpdater extends l_2 implements pc.l_2 {
    public final ShapeHeaderBinding binding;
    public BackgroundImageUpdater(ShapeHeaderBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object u(Object invokeBgImg) {
        // A non-Uri argument makes this cast throw. A null argument is passed on to
        // UriImageBinder.bind unchanged.
        Uri uri = (Uri)invokeBgImg;
        ShapeableImageView shapeableImageView = binding.imageView;
        j.e(shapeableImageView, "bgBackgroundImg");
        UriImageBinder.bind(shapeableImageView, uri);
        return p_2.a;
    }
}
