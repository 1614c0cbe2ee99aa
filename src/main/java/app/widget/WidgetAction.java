/*
 * Models the intents that drive the app widgets as a closed set of action objects. Each subclass
 * fixes the action string it passes to the WidgetAction constructor. Per-widget kinds also carry
 * an optional AppWidgetId. Broadcast kinds are shared singletons whose getWidgetId returns null.
 * WidgetActionFactory builds actions in two ways: create picks a per-widget kind from a WidgetType
 * and a required id, and fromIntent reads an incoming Intent's action string and its id extra.
 * Per-widget kinds compare and hash by widget id alone, while the singletons rely on object
 * identity.
 */
package app.widget;

import android.content.Intent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of every action; subclasses differ only in the action string they hand up and in whether
 * they carry a widget id.
 */
public abstract class WidgetAction {
    /**
     * The intent action string this object stands for, set once in the constructor; fromIntent
     * matches incoming actions against the same strings.
     */
    public final String action;

    public WidgetAction(String action) {
        this.action = action;
    }

    /**
     * Returns the target widget, or null when the action is not tied to one: a singleton, or a
     * per-widget action built without an id.
     */
    public abstract AppWidgetId getWidgetId();

    /**
     * Per-widget action that create returns for WidgetType ordinal 3; its two constructors build
     * it with or without a target id.
     */
    public static final class AnalogClockAction extends WidgetAction {
        /**
         * Null when built by the no-argument constructor, or by fromIntent when the intent had no
         * id extra.
         */
        public final AppWidgetId widgetId;

        public AnalogClockAction() {
            // Delegates with null, so the result has no target; two such instances are equal and
            // both hash to 0.
            this(null);
        }

        public AnalogClockAction(AppWidgetId appWidgetId) {
            // The action string is fixed here rather than taken from the caller, so every instance
            // of this class shares it and equals can ignore it.
            super("com.evronor.widget.ui.widget.clock.AnalogClock");
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because the class is final, this admits only AnalogClockActions; an action of
            // another kind with the same id is never equal.
            if (!(obj instanceof AnalogClockAction)) {
                return false;
            }
            AnalogClockAction analogClockAction = (AnalogClockAction) obj;
            // areEqual treats two nulls as equal, so two widget-less instances match each other.
            return Intrinsics.areEqual(this.widgetId, analogClockAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            // Hashes only the int id, which keeps it consistent with equals; an id of 7 hashes to
            // 7, and a null id hashes to 0.
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionAnalogClock(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Singleton for the package-replaced system broadcast; fromIntent returns instance rather than
     * a new object.
     */
    public static final class MyPackageReplacedAction extends WidgetAction {
        /**
         * equals is not overridden, so equality is identity: a separately constructed object with
         * the same action string does not equal this instance.
         */
        public static final MyPackageReplacedAction instance = new MyPackageReplacedAction("android.intent.action.MY_PACKAGE_REPLACED");

        public MyPackageReplacedAction(String action) {
            super(action);
        }

        @Override
        public final AppWidgetId getWidgetId() {
            // The broadcast carries no widget, so this returns null even when the intent held an
            // id extra.
            return null;
        }
    }

    /**
     * Per-widget action that create returns for WidgetType ordinal 5, with the same optional id
     * and id-only equality as AnalogClockAction.
     */
    public static final class BatteryAction extends WidgetAction {
        public final AppWidgetId widgetId;

        public BatteryAction() {
            // Builds a battery action with no target, which fromIntent also produces when the id
            // extra is missing.
            this(null);
        }

        public BatteryAction(AppWidgetId appWidgetId) {
            super("com.evronor.widget.ui.widget.battery.Battery");
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BatteryAction)) {
                return false;
            }
            BatteryAction batteryAction = (BatteryAction) obj;
            // Only the id decides equality; the shared action string needs no comparison inside
            // one class.
            return Intrinsics.areEqual(this.widgetId, batteryAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            // For an id of 12 this yields 12, equal to what a fromIntent result carrying the same
            // id gives.
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionBattery(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Singleton that fromIntent returns for the battery-changed broadcast; any id extra on that
     * intent is dropped.
     */
    public static final class BatteryChangedAction extends WidgetAction {
        /**
         * Compare against this shared object by identity, since the class inherits Object.equals.
         */
        public static final BatteryChangedAction instance = new BatteryChangedAction("android.intent.action.BATTERY_CHANGED");

        public BatteryChangedAction(String action) {
            super(action);
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return null;
        }
    }

    /**
     * Singleton that fromIntent returns for the boot-completed broadcast; it never names a widget.
     */
    public static final class BootCompletedAction extends WidgetAction {
        public static final BootCompletedAction instance = new BootCompletedAction("android.intent.action.BOOT_COMPLETED");

        public BootCompletedAction(String action) {
            super(action);
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return null;
        }
    }

    /**
     * Singleton for the system configuration-changed broadcast, kept apart from
     * WrapperConfigurationChangedAction.
     */
    public static final class ConfigurationChangedAction extends WidgetAction {
        public static final ConfigurationChangedAction instance = new ConfigurationChangedAction("android.intent.action.CONFIGURATION_CHANGED");

        public ConfigurationChangedAction(String action) {
            super(action);
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return null;
        }
    }

    /**
     * App-defined counterpart of the configuration broadcast; a distinct singleton with its own
     * action string, so handlers can tell the two apart.
     */
    public static final class WrapperConfigurationChangedAction extends WidgetAction {
        public static final WrapperConfigurationChangedAction instance = new WrapperConfigurationChangedAction("com.evronor.widget.intent.action.wrapper.CONFIGURATION_CHANGED");

        public WrapperConfigurationChangedAction(String action) {
            super(action);
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return null;
        }
    }

    /**
     * Per-widget action that create returns for WidgetType ordinal 2.
     */
    public static final class CountDownAction extends WidgetAction {
        public final AppWidgetId widgetId;

        public CountDownAction() {
            this(null);
        }

        public CountDownAction(AppWidgetId appWidgetId) {
            super("com.evronor.widget.ui.widget.countdown.CountDown");
            // Stored as given; a null id is allowed and means no target.
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CountDownAction)) {
                return false;
            }
            CountDownAction countDownAction = (CountDownAction) obj;
            // Two CountDownActions for the same widget compare equal even when created separately,
            // for example by create and by fromIntent.
            return Intrinsics.areEqual(this.widgetId, countDownAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionCountDown(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Per-widget action that create returns for WidgetType ordinal 6; it is a different class from
     * LiveDailyPhotoAction, and the two never compare equal.
     */
    public static final class DailyPhotoAction extends WidgetAction {
        public final AppWidgetId widgetId;

        public DailyPhotoAction() {
            this(null);
        }

        public DailyPhotoAction(AppWidgetId appWidgetId) {
            super("com.evronor.widget.ui.widget.photo.DailyPhoto");
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DailyPhotoAction)) {
                return false;
            }
            DailyPhotoAction dailyPhotoAction = (DailyPhotoAction) obj;
            // Matching ids alone decide equality; the class check above already fixed the action
            // string.
            return Intrinsics.areEqual(this.widgetId, dailyPhotoAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionDailyPhoto(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Per-widget action that create returns for WidgetType ordinal 1.
     */
    public static final class DailyCalendarAction extends WidgetAction {
        public final AppWidgetId widgetId;

        public DailyCalendarAction() {
            this(null);
        }

        public DailyCalendarAction(AppWidgetId appWidgetId) {
            super("com.evronor.widget.ui.widget.calendar.DailyCalendar");
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DailyCalendarAction)) {
                return false;
            }
            DailyCalendarAction dailyCalendarAction = (DailyCalendarAction) obj;
            return Intrinsics.areEqual(this.widgetId, dailyCalendarAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            // A widget-less instance hashes to 0, the same as any other per-widget kind without an
            // id, but equals still tells the classes apart.
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionDateWithPhotos(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Per-widget action that create returns for WidgetType ordinal 4.
     */
    public static final class DigitalClockAction extends WidgetAction {
        public final AppWidgetId widgetId;

        public DigitalClockAction() {
            this(null);
        }

        public DigitalClockAction(AppWidgetId appWidgetId) {
            super("com.evronor.widget.ui.widget.digitalClock.DigitalClock");
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DigitalClockAction)) {
                return false;
            }
            DigitalClockAction digitalClockAction = (DigitalClockAction) obj;
            // Identity short-circuits first; otherwise the ids decide.
            return Intrinsics.areEqual(this.widgetId, digitalClockAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionDigitalClock(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Per-widget action that fromIntent can build, while create never returns it, because no
     * WidgetType ordinal maps to it.
     */
    public static final class ForceUpdateAction extends WidgetAction {
        public final AppWidgetId widgetId;

        public ForceUpdateAction() {
            this(null);
        }

        public ForceUpdateAction(AppWidgetId appWidgetId) {
            super("com.evronor.widget.ui.widget.ForceUpdateAction");
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ForceUpdateAction)) {
                return false;
            }
            ForceUpdateAction forceUpdateAction = (ForceUpdateAction) obj;
            // Two force-update actions without an id are equal to each other.
            return Intrinsics.areEqual(this.widgetId, forceUpdateAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionForceUpdate(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Singleton for an app-defined action string; fromIntent returns it and ignores any id extra.
     */
    public static final class InfoUpdaterAction extends WidgetAction {
        public static final InfoUpdaterAction instance = new InfoUpdaterAction("com.evronor.widget.domain.user.impl.InfoUpdater");

        public InfoUpdaterAction(String action) {
            super(action);
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return null;
        }
    }

    /**
     * Per-widget action that create returns for WidgetType ordinal 11.
     */
    public static final class LiveArafesDigitalClockAction extends WidgetAction {
        public final AppWidgetId widgetId;

        public LiveArafesDigitalClockAction() {
            this(null);
        }

        public LiveArafesDigitalClockAction(AppWidgetId appWidgetId) {
            super("com.evronor.widget.presentation.widget.live.ArafesDigitalClock");
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LiveArafesDigitalClockAction)) {
                return false;
            }
            LiveArafesDigitalClockAction liveArafesDigitalClockAction = (LiveArafesDigitalClockAction) obj;
            return Intrinsics.areEqual(this.widgetId, liveArafesDigitalClockAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionLiveArafesDigitalClock(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Per-widget action that create returns for WidgetType ordinal 8.
     */
    public static final class LiveCalendarAction extends WidgetAction {
        public final AppWidgetId widgetId;

        public LiveCalendarAction() {
            this(null);
        }

        public LiveCalendarAction(AppWidgetId appWidgetId) {
            super("com.evronor.widget.presentation.widget.live.Calendar");
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LiveCalendarAction)) {
                return false;
            }
            LiveCalendarAction liveCalendarAction = (LiveCalendarAction) obj;
            return Intrinsics.areEqual(this.widgetId, liveCalendarAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionLiveCalendar(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Per-widget action that create returns for WidgetType ordinal 9.
     */
    public static final class LiveDailyPhotoAction extends WidgetAction {
        public final AppWidgetId widgetId;

        public LiveDailyPhotoAction() {
            this(null);
        }

        public LiveDailyPhotoAction(AppWidgetId appWidgetId) {
            super("com.evronor.widget.presentation.widget.live.DailyPhoto");
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LiveDailyPhotoAction)) {
                return false;
            }
            LiveDailyPhotoAction liveDailyPhotoAction = (LiveDailyPhotoAction) obj;
            return Intrinsics.areEqual(this.widgetId, liveDailyPhotoAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionLiveDailyPhoto(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Per-widget action that create returns for WidgetType ordinal 10; it has its own action
     * string, separate from DigitalClockAction's.
     */
    public static final class LiveDigitalClockAction extends WidgetAction {
        public final AppWidgetId widgetId;

        public LiveDigitalClockAction() {
            this(null);
        }

        public LiveDigitalClockAction(AppWidgetId appWidgetId) {
            super("com.evronor.widget.presentation.widget.live.DigitalClock");
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LiveDigitalClockAction)) {
                return false;
            }
            LiveDigitalClockAction liveDigitalClockAction = (LiveDigitalClockAction) obj;
            return Intrinsics.areEqual(this.widgetId, liveDigitalClockAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionLiveDigitalClock(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Per-widget action that create returns for WidgetType ordinal 12; fromIntent matches it by
     * the ThisIsArashiDigitalClock action string set below.
     */
    public static final class LiveArashiDigitalClockAction extends WidgetAction {
        public final AppWidgetId widgetId;

        public LiveArashiDigitalClockAction() {
            this(null);
        }

        public LiveArashiDigitalClockAction(AppWidgetId appWidgetId) {
            super("com.evronor.widget.presentation.widget.live.ThisIsArashiDigitalClock");
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LiveArashiDigitalClockAction)) {
                return false;
            }
            LiveArashiDigitalClockAction liveArashiDigitalClockAction = (LiveArashiDigitalClockAction) obj;
            return Intrinsics.areEqual(this.widgetId, liveArashiDigitalClockAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionLiveThisIsArashiDigitalClock(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Per-widget action that create returns for WidgetType ordinal 7.
     */
    public static final class PhotoAction extends WidgetAction {
        public final AppWidgetId widgetId;

        public PhotoAction() {
            this(null);
        }

        public PhotoAction(AppWidgetId appWidgetId) {
            super("com.evronor.widget.presentation.widget.photo.Photo");
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhotoAction)) {
                return false;
            }
            PhotoAction photoAction = (PhotoAction) obj;
            return Intrinsics.areEqual(this.widgetId, photoAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionPhoto(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Per-widget action that create returns for WidgetType ordinal 0; fromIntent resolves the
     * calendar.Calendar action string to this class.
     */
    public static final class PhotoWithDateAction extends WidgetAction {
        public final AppWidgetId widgetId;

        public PhotoWithDateAction() {
            this(null);
        }

        public PhotoWithDateAction(AppWidgetId appWidgetId) {
            super("com.evronor.widget.ui.widget.calendar.Calendar");
            this.widgetId = appWidgetId;
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return this.widgetId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhotoWithDateAction)) {
                return false;
            }
            PhotoWithDateAction photoWithDateAction = (PhotoWithDateAction) obj;
            return Intrinsics.areEqual(this.widgetId, photoWithDateAction.widgetId);
        }

        @Override
        public final int hashCode() {
            AppWidgetId appWidgetId = this.widgetId;
            return appWidgetId == null ? 0 : Integer.hashCode(appWidgetId.id);
        }

        @Override
        public final String toString() {
            return "ActionPhotoWithDate(extraAppWidgetId=" + this.widgetId + ")";
        }
    }

    /**
     * Singleton that fromIntent returns for the time-set broadcast.
     */
    public static final class TimeSetAction extends WidgetAction {
        public static final TimeSetAction instance = new TimeSetAction("android.intent.action.TIME_SET");

        public TimeSetAction(String action) {
            super(action);
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return null;
        }
    }

    /**
     * Singleton that fromIntent returns for both the update and the update-options broadcasts.
     */
    public static final class AppWidgetUpdateAction extends WidgetAction {
        /**
         * The action field always holds the update string, so reading action cannot tell which of
         * the two broadcasts arrived.
         */
        public static final AppWidgetUpdateAction instance = new AppWidgetUpdateAction("android.appwidget.action.APPWIDGET_UPDATE");

        public AppWidgetUpdateAction(String action) {
            super(action);
        }

        @Override
        public final AppWidgetId getWidgetId() {
            return null;
        }
    }

    /**
     * Stateless holder of the two ways to obtain an action; both methods are static.
     */
    public static final class WidgetActionFactory {
        /**
         * Both arguments are rejected when null, so every action built here carries a non-null
         * widget id.
         */
        public static WidgetAction create(AppWidgetId appWidgetId, WidgetType widgetType) {
            Intrinsics.checkNotNullParameter(appWidgetId, "target");
            Intrinsics.checkNotNullParameter(widgetType, "type");
            // The mapping follows WidgetType's declaration order: ordinal 5 yields BatteryAction.
            // Reordering or inserting constants in WidgetType changes which class comes back.
            switch (widgetType.ordinal()) {
                case 0:
                    return new PhotoWithDateAction(appWidgetId);
                case 1:
                    return new DailyCalendarAction(appWidgetId);
                case 2:
                    return new CountDownAction(appWidgetId);
                case 3:
                    return new AnalogClockAction(appWidgetId);
                case 4:
                    return new DigitalClockAction(appWidgetId);
                case 5:
                    return new BatteryAction(appWidgetId);
                case 6:
                    return new DailyPhotoAction(appWidgetId);
                case 7:
                    return new PhotoAction(appWidgetId);
                case 8:
                    return new LiveCalendarAction(appWidgetId);
                case 9:
                    return new LiveDailyPhotoAction(appWidgetId);
                case 10:
                    return new LiveDigitalClockAction(appWidgetId);
                case 11:
                    return new LiveArafesDigitalClockAction(appWidgetId);
                case 12:
                    return new LiveArashiDigitalClockAction(appWidgetId);
                // Reached for any ordinal of 13 or more, meaning a WidgetType constant with no
                // action kind; it throws instead of returning null.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // Maps an intent action to its widget action; an extra of -1 means no widget id, unknown actions give null.
        public static WidgetAction fromIntent(Intent intent) {
            AppWidgetId appWidgetId;
            // Rejects a null intent before any extra is read.
            Intrinsics.checkNotNullParameter(intent, "intent");
            // -1 marks a missing extra, so an intent whose id extra is exactly -1 is also treated
            // as having no target.
            int intExtra = intent.getIntExtra("extra_appWidgetId", -1);
            if (intExtra != -1) {
                appWidgetId = new AppWidgetId(intExtra);
            } else {
                appWidgetId = null;
            }
            // A null action skips the switch and ends at the final null return.
            String action = intent.getAction();
            if (action != null) {
                // Switches on the string's hash to find a candidate, then confirms with equals; a
                // different string with the same hash breaks out and returns null. Example: the
                // Battery action string with extra 12 gives a new BatteryAction with id 12, while
                // TIME_SET with the same extra gives TimeSetAction.instance and the id is
                // discarded.
                switch (action.hashCode()) {
                    case 1413396920:
                        if (action.equals("com.evronor.widget.intent.action.wrapper.CONFIGURATION_CHANGED")) {
                            // Singleton branches like this one ignore appWidgetId even when the
                            // extra was present.
                            return WrapperConfigurationChangedAction.instance;
                        }
                        break;
                    case -1538406691:
                        if (action.equals("android.intent.action.BATTERY_CHANGED")) {
                            return BatteryChangedAction.instance;
                        }
                        break;
                    case -1660991976:
                        if (action.equals("com.evronor.widget.presentation.widget.live.Calendar")) {
                            // Per-widget branches pass appWidgetId through, and it is null when
                            // the extra was absent.
                            return new LiveCalendarAction(appWidgetId);
                        }
                        break;
                    case -1348294153:
                        if (action.equals("com.evronor.widget.ui.widget.photo.DailyPhoto")) {
                            return new DailyPhotoAction(appWidgetId);
                        }
                        break;
                    case -689938766:
                        // The options broadcast maps to the update singleton, so callers see one
                        // action for both broadcasts.
                        if (action.equals("android.appwidget.action.APPWIDGET_UPDATE_OPTIONS")) {
                            return AppWidgetUpdateAction.instance;
                        }
                        break;
                    case 617383246:
                        if (action.equals("com.evronor.widget.presentation.widget.photo.Photo")) {
                            return new PhotoAction(appWidgetId);
                        }
                        break;
                    case -55682384:
                        if (action.equals("com.evronor.widget.presentation.widget.live.DigitalClock")) {
                            return new LiveDigitalClockAction(appWidgetId);
                        }
                        break;
                    case 1450210762:
                        if (action.equals("com.evronor.widget.ui.widget.battery.Battery")) {
                            return new BatteryAction(appWidgetId);
                        }
                        break;
                    case 544638028:
                        if (action.equals("com.evronor.widget.ui.widget.digitalClock.DigitalClock")) {
                            return new DigitalClockAction(appWidgetId);
                        }
                        break;
                    case -1520977192:
                        if (action.equals("com.evronor.widget.domain.user.impl.InfoUpdater")) {
                            return InfoUpdaterAction.instance;
                        }
                        break;
                    case 158859398:
                        if (action.equals("android.intent.action.CONFIGURATION_CHANGED")) {
                            return ConfigurationChangedAction.instance;
                        }
                        break;
                    case -617958103:
                        if (action.equals("com.evronor.widget.ui.widget.calendar.DailyCalendar")) {
                            return new DailyCalendarAction(appWidgetId);
                        }
                        break;
                    case 505380757:
                        if (action.equals("android.intent.action.TIME_SET")) {
                            return TimeSetAction.instance;
                        }
                        break;
                    case 798292259:
                        if (action.equals("android.intent.action.BOOT_COMPLETED")) {
                            return BootCompletedAction.instance;
                        }
                        break;
                    case 1158449778:
                        if (action.equals("com.evronor.widget.ui.widget.countdown.CountDown")) {
                            return new CountDownAction(appWidgetId);
                        }
                        break;
                    case -361483444:
                        if (action.equals("com.evronor.widget.ui.widget.calendar.Calendar")) {
                            return new PhotoWithDateAction(appWidgetId);
                        }
                        break;
                    case -237873656:
                        // The only way to get a ForceUpdateAction from an intent; create has no
                        // case for it.
                        if (action.equals("com.evronor.widget.ui.widget.ForceUpdateAction")) {
                            return new ForceUpdateAction(appWidgetId);
                        }
                        break;
                    case 1619576947:
                        if (action.equals("android.appwidget.action.APPWIDGET_UPDATE")) {
                            return AppWidgetUpdateAction.instance;
                        }
                        break;
                    case 1737074039:
                        if (action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                            return MyPackageReplacedAction.instance;
                        }
                        break;
                    case 330483260:
                        if (action.equals("com.evronor.widget.ui.widget.clock.AnalogClock")) {
                            return new AnalogClockAction(appWidgetId);
                        }
                        break;
                    case -1696181261:
                        if (action.equals("com.evronor.widget.presentation.widget.live.DailyPhoto")) {
                            return new LiveDailyPhotoAction(appWidgetId);
                        }
                        break;
                    case -2079077228:
                        if (action.equals("com.evronor.widget.presentation.widget.live.ArafesDigitalClock")) {
                            return new LiveArafesDigitalClockAction(appWidgetId);
                        }
                        break;
                    case 502873276:
                        if (action.equals("com.evronor.widget.presentation.widget.live.ThisIsArashiDigitalClock")) {
                            return new LiveArashiDigitalClockAction(appWidgetId);
                        }
                        break;
                }
            }
            // Covers a null action and any string not matched above, so callers must handle null.
            return null;
        }
    }
}
