// Stand-in for a play-services-measurement component, not the real library.
package measurement;

public interface MeasurementComponent {
    ScreenState screenState();
}
