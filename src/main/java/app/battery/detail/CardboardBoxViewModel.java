/*
 * Contract for the screen's view model: setup, title and UI-state LiveData, and a sign-in click
 * hook.
 */
package app.battery.detail;

import androidx.lifecycle.MutableLiveData;

public interface CardboardBoxViewModel {
    public void setup();
    public MutableLiveData getTitle();
    public void onSignInClick();
    public MutableLiveData getUiState();
}
