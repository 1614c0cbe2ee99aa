// Stand-in for Play services' counted wake lock, not the real library.
package wakelock;

/**
 * Counts acquisitions under lock: held while the count is above 0.
 */
public class WakeLockHolder {
    public final Object lock = new Object();
    public final String tag;
    public int count;

    public WakeLockHolder(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        synchronized (lock) {
            return count > 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (count > 0) {
                count--;
            }
        }
    }

    public void forceRelease() {
        synchronized (lock) {
            count = 0;
        }
    }
}
