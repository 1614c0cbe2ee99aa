// uCrop's crop image view (stubs' ac.a_2) as the crop handler holds it (a guess)
package widget.crop;

public interface CropView {
}
