// Stand-in for play-services-measurement's service connection holder, not the real library.
package measurement;

public class ServiceConnectionHolder {
    public boolean connecting;
    public final ScreenTracker tracker;

    public ServiceConnectionHolder(ScreenTracker tracker) {
        this.tracker = tracker;
    }
}
