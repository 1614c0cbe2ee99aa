/*
 * Holds two attribute id arrays, three ids in ratioAttrIds and thirteen in cropAttrIds, both
 * filled once when the class is initialised.
 */
package app.crop;

// Attribute id arrays of the crop styleables
public final class StyleableIds {
    public static final int[] cropAttrIds;
    public static final int[] ratioAttrIds;

    static {
        ratioAttrIds = new int[] { 2130904352, 2130904353, 2130904354 };
        cropAttrIds = new int[] { 2130904355, 2130904356, 2130904357, 2130904358, 2130904359, 2130904360, 2130904361, 2130904362, 2130904363, 2130904364, 2130904365, 2130904366, 2130904367 };
    }
}
