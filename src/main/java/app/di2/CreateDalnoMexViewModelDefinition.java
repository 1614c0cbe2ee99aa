/*
 * Koin definition body: it casts and null-checks both arguments, then resolves a RefreshRateStore
 * by class with no qualifier and builds a new CreateDalnoMexViewModelImpl from it; the holder is
 * never read.
 */
package app.di2;

import photo.RefreshRateStore;
import app.photo.ui.CreateDalnoMexViewModelImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds CreateDalnoMexViewModelImpl for UseCaseModule. Its only dependency,
 * PhotoImageSetRepository, must be registered in some loaded module.
 */
public final class CreateDalnoMexViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * The lambda is stateless, so one shared instance is enough.
     */
    public static final CreateDalnoMexViewModelDefinition INSTANCE = new CreateDalnoMexViewModelDefinition(2);

    public CreateDalnoMexViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // RefreshRateStore is the only lookup; if no module registers it, scope.get throws and no
        // view model is built.
        return new CreateDalnoMexViewModelImpl((RefreshRateStore) scope.get(Reflection.getOrCreateKotlinClass(RefreshRateStore.class), null, null));
    }

}
