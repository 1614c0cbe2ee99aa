// Stand-in for play-services-measurement's service client, not the real library.
package measurement;

public class ServiceClient implements MeasurementComponent {
    private final ScreenState screenState = new ScreenState();
    public Boolean measurementEnabled;

    @Override
    public ScreenState screenState() {
        return screenState;
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromUser) {
        measurementEnabled = enabled;
    }
}
