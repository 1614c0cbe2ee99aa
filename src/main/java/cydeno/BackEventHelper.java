/*
 * Stateless singleton around android.window.BackEvent, a platform type from API 34.
 * createBackEvent builds an event from position, progress and swipe edge, and four getters read
 * those values back. Each getter rejects a null argument through Intrinsics.checkNotNullParameter,
 * and BackEventCompat reads its fields through these getters.
 */
package cydeno;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventHelper {

    public static final BackEventHelper INSTANCE = new BackEventHelper();

    /**
     * Needs no null check because every argument is a primitive.
     */
    public final BackEvent createBackEvent(float x, float y, float progress, int swipeEdge) {
        return new BackEvent(x, y, progress, swipeEdge);
    }

    public final float getBackEventProgress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getBackEventSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float getBackEventTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getBackEventTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
