/*
 * Wraps a uCrop gesture crop view as a CropHandler, keeping it in cropView; the class declares no
 * methods.
 */
package widget.crop;

import com.yalantis.ucrop.view.GestureCropImageView;

import cropping.CropHandler;

public final class GestureCropImageAdapter implements CropHandler {
    public final CropView cropView;

    public GestureCropImageAdapter(final GestureCropImageView cropView) {
        this.cropView = cropView;
    }

}
