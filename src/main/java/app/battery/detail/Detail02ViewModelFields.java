/*
 * Contract for the second detail page's view model: setupContext takes an Android Context, and
 * each getter returns a raw MutableLiveData for one preview.
 */
package app.battery.detail;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public interface Detail02ViewModelFields {
    public void setupContext(Context context);

    public MutableLiveData getTitleText();
    public MutableLiveData getBattery01();
    public MutableLiveData getDigitalClock();
    public MutableLiveData getAnalogClock();
    public MutableLiveData getDailyPhoto();
    public MutableLiveData getCountDownText();
    public MutableLiveData getDateWithPhotos();
}
