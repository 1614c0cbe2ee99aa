package config;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * The transport runtime's SynchronizationGuard.
 */
public interface ConfigSource extends SynchronizationGuard {
}
