// Stand-in for uCrop's AspectRatioTextView, not the real library
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/** An aspect ratio option: its ratio (k) of x (m) to y (n). */
public class AspectRatioTextView extends TextView {
    public float k;
    public float m;
    public float n;

    public AspectRatioTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the ratio as "x:y". */
    public void o() {
        setText(String.format(Locale.US, "%d:%d", (int) m, (int) n));
    }
}
