// Stand-in for the uCrop listener that a holder of the crop view implements (a guess: the overlay's change listener), not the real library
package cropping;

/** The copy implementing it has none of its methods, so none is declared. */
public interface CropHandler {
}
