/*
 * A view-model contract for a refresh rate: observe it as LiveData, set it, or refresh it.
 */
package app.photo.ui;

import androidx.lifecycle.LiveData;

import app.photo.domain.RefreshRate;

public interface RateSettingsViewModel
{
    void refresh();
    
    LiveData<RefreshRate> getRateLiveData();
    
    void setRate(final RefreshRate rate);
}
