package dispatch;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * The transport runtime's Clock.
 */
public interface Dispatcher extends Clock {
}
