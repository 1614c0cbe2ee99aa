// Stand-in for play-services-measurement's context of components, not the real library.
package measurement;

public class MeasurementContext {
    public PackageEventSink packageEventSink;
    public Boolean enabled;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
