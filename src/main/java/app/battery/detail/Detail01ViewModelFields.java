package app.battery.detail;

import android.content.Context;

import androidx.lifecycle.c0_2;

/**
 * Holders backing the first pager page. setupContext receives the Context from the caller.
 */
public interface Detail01ViewModelFields {
    public void setupContext(Context context);

    public c0_2 getTitleText();
    public c0_2 getPhoto();
    public c0_2 getDailyPhoto();
    public c0_2 getDigitalClock();
    public c0_2 getAnalogClock();

    public c0_2 getPhotoWithDate();
    public c0_2 getDigitalText();

    public c0_2 getCountDown();
    public c0_2 getDateWithPhotos();

    public c0_2 getDate();
    public c0_2 getBattery();
    public c0_2 getBattery02();

    public c0_2 getSetupState();
}
