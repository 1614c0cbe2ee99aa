package app.battery.detail;

import androidx.lifecycle.c0_2;

/**
 * setup fills the title and onSignInClick posts to uiState.
 */
public interface CardboardBoxViewModel {
    public void setup();
    public c0_2 getTitle();
    public void onSignInClick();
    public c0_2 getUiState();
}
