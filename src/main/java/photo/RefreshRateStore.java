package photo;

import app.photo.domain.RefreshRate;

import kotlin.Unit;

/**
 * The chosen refresh rate of the photo widget.
 */
public interface RefreshRateStore {
	RefreshRate getRefreshRate();

	Unit setRefreshRate(RefreshRate rate);
}
