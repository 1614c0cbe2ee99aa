package app.battery.detail;

import android.content.Context;

import androidx.lifecycle.c0_2;

/**
 * Holders backing the second pager page. setupContext receives the Context from the caller.
 */
public interface Detail02ViewModelFields {
    public void setupContext(Context context);

    public c0_2 getTitleText();
    public c0_2 getBattery01();
    public c0_2 getDigitalClock();
    public c0_2 getAnalogClock();
    public c0_2 getDailyPhoto();
    public c0_2 getCountDownText();
    public c0_2 getDateWithPhotos();
}
