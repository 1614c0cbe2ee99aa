/*
 * Lists the widget kinds, each carrying an integer value that equals its ordinal, 0 through 12.
 * Companion has no members.
 */
package app.widget;

public enum WidgetType {
    PhotoWithDate(0),
    DateWithPhotos(1),
    CountDown(2),
    AnalogClock(3),
    DigitalClock(4),
    Battery(5),
    DailyPhoto(6),
    Photo(7),
    LivePhotoWithDate(8),
    LiveDailyPhoto(9),
    LiveDigitalClock(10),
    LiveArafesDigitalClock(11),
    LiveThisIsArashiDigitalClock(12);

    public static final Companion Companion = new Companion();
    public final int value;

    WidgetType(int value) {
        this.value = value;
    }

    public static final class Companion {
    }

}
