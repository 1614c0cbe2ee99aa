// Stand-in for uCrop's HorizontalProgressWheelView, not the real library
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The crop screen's scroll wheel; the copies only implement its scrolling listener. */
public class HorizontalProgressWheelView extends View {
    public HorizontalProgressWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** uCrop's ScrollingListener: a = scrolled by a delta, b = scroll ended, c = scroll started. */
    public interface a_2 {
        void a(float delta);

        void b();

        void c();
    }
}
