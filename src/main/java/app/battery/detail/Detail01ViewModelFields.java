/*
 * Contract for the first detail page's view model: setupContext hands it an Android Context, and
 * each getter returns a raw MutableLiveData for one preview, from photos and clocks to battery,
 * countdown and dates, plus the overall setup state.
 */
package app.battery.detail;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public interface Detail01ViewModelFields {
    public void setupContext(Context context);

    public MutableLiveData getTitleText();
    public MutableLiveData getPhoto();
    public MutableLiveData getDailyPhoto();
    public MutableLiveData getDigitalClock();
    public MutableLiveData getAnalogClock();

    public MutableLiveData getPhotoWithDate();
    public MutableLiveData getDigitalText();

    public MutableLiveData getCountDown();
    public MutableLiveData getDateWithPhotos();

    public MutableLiveData getDate();
    public MutableLiveData getBattery();
    public MutableLiveData getBattery02();

    public MutableLiveData getSetupState();
}
