package modules;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

/**
 * kotlin-reflect's ModuleDescriptor, as the resolver context gives it from its components.
 */
public interface ModuleRef extends ModuleDescriptor {
}
