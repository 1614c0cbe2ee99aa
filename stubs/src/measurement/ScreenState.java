// Stand-in for play-services-measurement's current-screen state, not the real library.
package measurement;

import android.os.SystemClock;

public class ScreenState {
    public String screenName;
    public long changedAt;

    public void onScreenNameChanged() {
        changedAt = SystemClock.elapsedRealtime();
    }
}
