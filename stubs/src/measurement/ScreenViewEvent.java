// Stand-in for play-services-measurement's screen view, not the real library.
package measurement;

public class ScreenViewEvent {
    public final long time;
    public final String screen;
    public final String clazz;

    public ScreenViewEvent(long time, String screen, String clazz) {
        this.time = time;
        this.screen = screen;
        this.clazz = clazz;
    }
}
