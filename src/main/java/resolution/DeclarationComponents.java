package resolution;

import descriptors.ModuleInfo;
import modules.ModuleRef;

/**
 * kotlin-reflect's JavaResolverComponents (final): the storage manager and the module, read as fields.
 */
public final class DeclarationComponents {
    public final ModuleInfo moduleDescriptor;
    public final ModuleRef moduleRef;

    public DeclarationComponents(ModuleInfo storageManager, ModuleRef module) {
        this.moduleDescriptor = storageManager;
        this.moduleRef = module;
    }
}
