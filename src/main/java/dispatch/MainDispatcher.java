package dispatch;

import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;

import inject.Lazy;

/**
 * The transport runtime's TimeModule_EventClockFactory (final, its holder private): gives the wall clock.
 */
public final class MainDispatcher implements Lazy<Dispatcher> {
    public static final class Holder {
        public static final MainDispatcher INSTANCE = new MainDispatcher();
    }

    @Override
    public Dispatcher get() {
        return TimeModule_EventClockFactory.eventClock()::getTime;
    }
}
