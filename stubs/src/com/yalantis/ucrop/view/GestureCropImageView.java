// Stand-in for uCrop's GestureCropImageView, not the real library
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;

/** The crop screen's image view; the copies use only what it has as a crop image view. */
public class GestureCropImageView extends ac.a_2 {
    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
