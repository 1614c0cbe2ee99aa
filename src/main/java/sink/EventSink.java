package sink;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

/**
 * The transport runtime's BackendRegistry.
 */
public interface EventSink extends BackendRegistry {
}
