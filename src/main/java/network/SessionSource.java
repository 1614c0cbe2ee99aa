package network;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

/**
 * The transport runtime's ClientHealthMetricsStore.
 */
public interface SessionSource extends ClientHealthMetricsStore {
}
