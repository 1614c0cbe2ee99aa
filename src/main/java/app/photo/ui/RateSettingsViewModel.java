package app.photo.ui;

import androidx.lifecycle.c0_2;

import app.photo.domain.RefreshRate;

public interface RateSettingsViewModel
{
    void refresh();
    
    /**
     * The value may be null; the rate dialog then falls back to None.
     */
    c0_2 getRateLiveData();
    
    void setRate(final RefreshRate p0);
}
