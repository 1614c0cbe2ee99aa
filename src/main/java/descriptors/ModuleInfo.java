package descriptors;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/**
 * kotlin-reflect's StorageManager, as the resolver context gives it from its components.
 */
public interface ModuleInfo extends StorageManager {
}
