/*
 * Implements a_2 and keeps the given UCropActivity in a public final field.
 */
package app.crop;

import com.yalantis.ucrop.UCropActivity;
import wb.a_2;

public final class CropCallbacks implements a_2 {
    public final UCropActivity activity;
    
    public CropCallbacks(final UCropActivity activity) {
        this.activity = activity;
    }
}
