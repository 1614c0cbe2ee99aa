package network;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * The transport runtime's EventStore.
 */
public interface NetworkClient extends EventStore {
}
