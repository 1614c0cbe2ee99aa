/*
 * Registers three photo dependencies in one module: RefreshRateStore from
 * PhotoRefreshRateDefinition, PhotoStore from PhotoStoreDefinition, and PhotoImageSetRepository
 * from PhotoImageSetDefinition. For each one it passes h_2.i a descriptor made of the root
 * qualifier, the type, the definition and the Singleton kind, along with the module. If the
 * module's flag is set, the result is also added to the module's set. WidgetModules runs u on the
 * second module it creates.
 */
package app.widget.di;

import androidx.datastore.preferences.protobuf.h_2;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import photo.PhotoImageSetRepository;
import photo.PhotoStore;
import photo.RefreshRateStore;
import app.collect.b0_2;
import app.collect.c0_2;

public final class PhotoModule extends qc.l_2 implements pc.l_2 {
    /**
     * Stateless and shared; arity 1 matches u's single module argument.
     */
    public static final PhotoModule INSTANCE = new PhotoModule(1);

    public PhotoModule(int arity) {
        super(arity);
    }

    @Override
    public final Object u(Object moduleObject) {
        wg.a_2 module = (wg.a_2) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PhotoRefreshRateDefinition refreshRateDefinition = PhotoRefreshRateDefinition.INSTANCE;
        sg.b_2 kind = sg.b_2.Singleton;
        yg.b_2 rootQualifier = zg.a_2.c;
        c0_2 reflection = b0_2.a;
        wc.d_2 refreshRateType = reflection.b(RefreshRateStore.class);
        ug.c_2 refreshRateFactory = h_2.i(new sg.a_2<>(rootQualifier, refreshRateType, null, refreshRateDefinition, kind), module, a1.a_2.W(refreshRateType, null, rootQualifier), false);
        HashSet eagerFactories = module.b;
        boolean eager = module.a;
        // A module created at start keeps its factories for eager creation.
        if (eager) {
            eagerFactories.add(refreshRateFactory);
        }
        PhotoStoreDefinition photoStoreDefinition = PhotoStoreDefinition.INSTANCE;
        // PhotoImageSetDefinition resolves PhotoStore from this entry, so the image set repository
        // and any other user of PhotoStore share the same binding.
        wc.d_2 photoStoreType = reflection.b(PhotoStore.class);
        ug.c_2 photoStoreFactory = h_2.i(new sg.a_2<>(rootQualifier, photoStoreType, null, photoStoreDefinition, kind), module, a1.a_2.W(photoStoreType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(photoStoreFactory);
        }
        PhotoImageSetDefinition imageSetDefinition = PhotoImageSetDefinition.INSTANCE;
        wc.d_2 imageSetType = reflection.b(PhotoImageSetRepository.class);
        ug.c_2 imageSetFactory = h_2.i(new sg.a_2<>(rootQualifier, imageSetType, null, imageSetDefinition, kind), module, a1.a_2.W(imageSetType, null, rootQualifier), false);
        if (eager) {
            eagerFactories.add(imageSetFactory);
        }
        // The entries are held by the module; the Unit result carries nothing.
        return Unit.INSTANCE;
    }
}
