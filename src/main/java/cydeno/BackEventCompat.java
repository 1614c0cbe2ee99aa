/*
 * Copies touch x, touch y, progress and swipe edge from a platform BackEvent through
 * BackEventHelper, once, into final fields. Later reads and toString use only these copies, not
 * the BackEvent.
 */
package cydeno;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventCompat {

    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        // A null backEvent throws here, before any getter runs.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        this.touchX = BackEventHelper.INSTANCE.getBackEventTouchX(backEvent);
        this.touchY = BackEventHelper.INSTANCE.getBackEventTouchY(backEvent);
        this.progress = BackEventHelper.INSTANCE.getBackEventProgress(backEvent);
        this.swipeEdge = BackEventHelper.INSTANCE.getBackEventSwipeEdge(backEvent);
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
