package dispatch;

import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import inject.Lazy;

/**
 * The transport runtime's TimeModule_UptimeClockFactory (final, its holder private): gives the uptime clock.
 */
public final class IoDispatcher implements Lazy<Dispatcher> {
    public static final class Holder {
        public static final IoDispatcher INSTANCE = new IoDispatcher();
    }

    @Override
    public Dispatcher get() {
        return TimeModule_UptimeClockFactory.uptimeClock()::getTime;
    }
}
