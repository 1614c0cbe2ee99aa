package app.di2;

import photo.RefreshRateStore;
import app.photo.ui.CreateDalnoMexViewModelImpl;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds CreateDalnoMexViewModelImpl for UseCaseModule. Its only dependency,
 * PhotoImageSetRepository, must be registered in some loaded module.
 */
public final class CreateDalnoMexViewModelDefinition extends Lambda<Object> implements pc.p_2 {
    public static final CreateDalnoMexViewModelDefinition INSTANCE = new CreateDalnoMexViewModelDefinition(2);

    public CreateDalnoMexViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new CreateDalnoMexViewModelImpl((RefreshRateStore) scope.a(null, b0_2.a.b(RefreshRateStore.class), null));
    }

}
