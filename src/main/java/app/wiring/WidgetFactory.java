/*
 * Builds the widget updater for a given widget type. create switches on the type's ordinal and
 * handles thirteen values. For each value it takes every constructor argument from a call on the
 * scope held since construction, keyed by that argument's class and cast to it, then returns a new
 * updater. Nothing is cached here, so each call builds a fresh updater object; whether the
 * arguments are shared depends on the scope.
 */
package app.wiring;

import app.infra.battery.BatteryInfoProvider;

import app.widget.DailyPhotoLogic;
import app.widget.PreviewUriResolver;
import app.widget.WidgetRepository;
import app.widget.WidgetStateStore;
import app.widget.WidgetType;

import app.widget.analogclock.AnalogClockRepository;
import app.widget.analogclock.StrategyHolder;

import app.widget.analogclock2.AnalogClockWidgetUpdater;
import app.widget.battery.BatteryWidgetUpdater;
import app.widget.dailyphoto.DailyDalnoMexUpdater;
import app.widget.digitalclock.DigitalClockWidgetUpdater;
import app.widget.live.LiveCalendarWidgetUpdater;
import app.widget.live.LiveDailyDalnoMexUpdater;
import app.widget.live.LiveDigitalClockWidgetUpdater;
import app.widget.live.LiveArafesDigitalClockWidgetUpdater;
import app.widget.live.LiveThisIsArashiDigitalClockWidgetUpdater;
import app.widget.photo.DalnoMexUpdater;

import app.widget.delegate.WidgetUpdater;
import app.widget.delegate.WidgetUpdaterFactory;

import app.widget2.WidgetSupporter;

import datetime.DateTimeGetter;

import photo.PhotoImageSetRepository;
import photo.RefreshRateStore;

import dalnomex.PhotoWithDateWidgetUpdater;

import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;

import widget.CountDownWidgetUpdater;
import widget.battery.BatteryStateRepository;
import widget.battery.BatteryStrategyRepository;
import widget.updater.DateWithPhotosWidgetUpdater;

import kotlin.NoWhenBranchMatchedException;

public final class WidgetFactory implements WidgetUpdaterFactory {
    /**
     * Source of every constructor argument in create; set once in the constructor.
     */
    public final ah.b_2 scope;

    public WidgetFactory(ah.b_2 scope) {
        this.scope = scope;
    }

    /**
     * The mapping is by position: reordering or inserting WidgetType constants changes which
     * updater each type gets, with no compile error.
     */
    @Override
    public final WidgetUpdater create(WidgetType widgetType) {
        Intrinsics.checkNotNullParameter(widgetType, "widgetType");

        ah.b_2 scope = this.scope;
        // The widget type's ordinal selects the updater implementation.
        switch (widgetType.ordinal()) {
            // Ordinal 0: PhotoWithDateWidgetUpdater, whose constructor takes the repository before
            // the state store, unlike the order the locals are fetched in.
            case 0: {
                WidgetStateStore widgetStateStore = (WidgetStateStore) scope.a(null, b0_2.a.b(WidgetStateStore.class), null);
                WidgetRepository widgetRepository = (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null);
                DateTimeGetter dateTimeGetter = (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null);
                WidgetSupporter widgetSupporter = (WidgetSupporter) scope.a(null, b0_2.a.b(WidgetSupporter.class), null);
                return new PhotoWithDateWidgetUpdater(widgetRepository, widgetStateStore, dateTimeGetter, widgetSupporter);
            }

            // Ordinal 1 needs the same four values as ordinal 0 but builds a
            // DateWithPhotosWidgetUpdater, again with the repository first.
            case 1: {
                WidgetStateStore widgetStateStore = (WidgetStateStore) scope.a(null, b0_2.a.b(WidgetStateStore.class), null);
                DateTimeGetter dateTimeGetter = (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null);
                WidgetRepository widgetRepository = (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null);
                WidgetSupporter widgetSupporter = (WidgetSupporter) scope.a(null, b0_2.a.b(WidgetSupporter.class), null);
                DateWithPhotosWidgetUpdater dateWithPhotosWidgetUpdater = new DateWithPhotosWidgetUpdater(widgetRepository, widgetStateStore, dateTimeGetter, widgetSupporter);
                return dateWithPhotosWidgetUpdater;
            }

            // Ordinal 2: the countdown updater needs no DateTimeGetter, only the state store,
            // repository and supporter, in that order.
            case 2: {
                CountDownWidgetUpdater updater = new CountDownWidgetUpdater(
                        (WidgetStateStore) scope.a(null, b0_2.a.b(WidgetStateStore.class), null),
                        (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null),
                        (WidgetSupporter) scope.a(null, b0_2.a.b(WidgetSupporter.class), null)
                );
                return updater;
            }

            // Ordinal 3: the analog clock updater also takes an AnalogClockRepository and a
            // StrategyHolder from the analogclock package.
            case 3: {
                WidgetStateStore widgetStateStore = (WidgetStateStore) scope.a(null, b0_2.a.b(WidgetStateStore.class), null);
                DateTimeGetter dateTimeGetter = (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null);
                AnalogClockRepository analogClockRepository = (AnalogClockRepository) scope.a(null, b0_2.a.b(AnalogClockRepository.class), null);
                StrategyHolder strategyHolder = (StrategyHolder) scope.a(null, b0_2.a.b(StrategyHolder.class), null);
                WidgetSupporter widgetSupporter = (WidgetSupporter) scope.a(null, b0_2.a.b(WidgetSupporter.class), null);
                return new AnalogClockWidgetUpdater(widgetStateStore, dateTimeGetter, analogClockRepository, strategyHolder, widgetSupporter);
            }

            // Ordinal 4: the digital clock updater, with the same three arguments that the live
            // digital clock variants at ordinals 10 to 12 use.
            case 4: {
                DigitalClockWidgetUpdater digitalClockWidgetUpdater = new DigitalClockWidgetUpdater(
                        (WidgetStateStore) scope.a(null, b0_2.a.b(WidgetStateStore.class), null),
                        (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null),
                        (WidgetSupporter) scope.a(null, b0_2.a.b(WidgetSupporter.class), null)
                );
                return digitalClockWidgetUpdater;
            }

            // Ordinal 5 has the longest list, seven values. They are passed in this order: battery
            // info, clock, state store, repository, battery state repository, battery strategy
            // repository and supporter.
            case 5: {
                BatteryInfoProvider batteryInfoProvider = (BatteryInfoProvider) scope.a(null, b0_2.a.b(BatteryInfoProvider.class), null);
                DateTimeGetter dateTimeGetter = (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null);
                WidgetStateStore widgetStateStore = (WidgetStateStore) scope.a(null, b0_2.a.b(WidgetStateStore.class), null);
                WidgetRepository widgetRepository = (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null);
                BatteryStateRepository batteryStateRepository = (BatteryStateRepository) scope.a(null, b0_2.a.b(BatteryStateRepository.class), null);
                BatteryStrategyRepository batteryStrategyRepository = (BatteryStrategyRepository) scope.a(null, b0_2.a.b(BatteryStrategyRepository.class), null);
                WidgetSupporter widgetSupporter = (WidgetSupporter) scope.a(null, b0_2.a.b(WidgetSupporter.class), null);
                return new BatteryWidgetUpdater(batteryInfoProvider, dateTimeGetter, widgetStateStore, widgetRepository, batteryStateRepository, batteryStrategyRepository, widgetSupporter);
            }

            // Ordinal 6: DailyDalnoMexUpdater; DailyPhotoLogic is an argument that no other case
            // uses.
            case 6:
                return new DailyDalnoMexUpdater(
                        (WidgetStateStore) scope.a(null, b0_2.a.b(WidgetStateStore.class), null),
                        (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null),
                        (DailyPhotoLogic) scope.a(null, b0_2.a.b(DailyPhotoLogic.class), null),
                        (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null),
                        (WidgetSupporter) scope.a(null, b0_2.a.b(WidgetSupporter.class), null)
                );

            // Ordinal 7: DalnoMexUpdater takes no WidgetRepository; it gets a RefreshRateStore and
            // a PhotoImageSetRepository instead.
            case 7: {
                DalnoMexUpdater dalnoMexUpdater = new DalnoMexUpdater(
                        (WidgetStateStore) scope.a(null, b0_2.a.b(WidgetStateStore.class), null),
                        (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null),
                        (RefreshRateStore) scope.a(null, b0_2.a.b(RefreshRateStore.class), null),
                        (PhotoImageSetRepository) scope.a(null, b0_2.a.b(PhotoImageSetRepository.class), null),
                        (WidgetSupporter) scope.a(null, b0_2.a.b(WidgetSupporter.class), null)
                );
                return dalnoMexUpdater;
            }

            // Ordinal 8: the live calendar updater, with the same arguments and order as ordinal
            // 0.
            case 8: {
                WidgetStateStore widgetStateStore = (WidgetStateStore) scope.a(null, b0_2.a.b(WidgetStateStore.class), null);
                WidgetRepository widgetRepository = (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null);
                DateTimeGetter dateTimeGetter = (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null);
                WidgetSupporter widgetSupporter = (WidgetSupporter) scope.a(null, b0_2.a.b(WidgetSupporter.class), null);
                return new LiveCalendarWidgetUpdater(widgetRepository, widgetStateStore, dateTimeGetter, widgetSupporter);
            }

            // Ordinal 9 mirrors ordinal 6 but takes a PreviewUriResolver where ordinal 6 takes
            // DailyPhotoLogic.
            case 9: {
                LiveDailyDalnoMexUpdater liveDailyDalnoMexUpdater = new LiveDailyDalnoMexUpdater(
                        (WidgetStateStore) scope.a(null, b0_2.a.b(WidgetStateStore.class), null),
                        (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null),
                        (PreviewUriResolver) scope.a(null, b0_2.a.b(PreviewUriResolver.class), null),
                        (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null),
                        (WidgetSupporter) scope.a(null, b0_2.a.b(WidgetSupporter.class), null)
                );
                return liveDailyDalnoMexUpdater;
            }

            // Ordinals 10, 11 and 12 build three live digital clock variants from identical
            // arguments; only the returned class differs.
            case 10:
                return new LiveDigitalClockWidgetUpdater(
                        (WidgetStateStore) scope.a(null, b0_2.a.b(WidgetStateStore.class), null),
                        (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null),
                        (WidgetSupporter) scope.a(null, b0_2.a.b(WidgetSupporter.class), null)
                );

            case 11:
                return new LiveArafesDigitalClockWidgetUpdater(
                        (WidgetStateStore) scope.a(null, b0_2.a.b(WidgetStateStore.class), null),
                        (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null),
                        (WidgetSupporter) scope.a(null, b0_2.a.b(WidgetSupporter.class), null)
                );

            case 12:
                // Same three arguments, in the same order, as ordinals 4, 10 and 11.
                return new LiveThisIsArashiDigitalClockWidgetUpdater(
                        (WidgetStateStore) scope.a(null, b0_2.a.b(WidgetStateStore.class), null),
                        (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null),
                        (WidgetSupporter) scope.a(null, b0_2.a.b(WidgetSupporter.class), null)
                );

            // Any ordinal of 13 or more lands here and throws, so a new WidgetType constant needs
            // its own case above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
