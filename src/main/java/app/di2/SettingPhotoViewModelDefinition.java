/*
 * Koin view-model definition that creates SettingPhotoViewModelImpl from a PhotoStore and a
 * DateTimeGetter resolved in the scope. invoke casts its two Object arguments to Scope and
 * ParametersHolder, rejects null for either, and then performs the two lookups in argument order.
 */
package app.di2;

import photo.PhotoStore;
import datetime.DateTimeGetter;
import com.evronor.widget.presentation.view.home.photo.SettingPhotoViewModelImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds SettingPhotoViewModelImpl for UseCaseModule, a new instance per call. It passes
 * PhotoStore then DateTimeGetter in constructor order.
 */
public final class SettingPhotoViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final SettingPhotoViewModelDefinition INSTANCE = new SettingPhotoViewModelDefinition(2);

    public SettingPhotoViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // PhotoStore is resolved before DateTimeGetter; each get uses no qualifier and no
        // parameters, and a missing definition makes Koin throw before construction.
        return new SettingPhotoViewModelImpl(
                (PhotoStore) scope.get(Reflection.getOrCreateKotlinClass(PhotoStore.class), null, null),
                (DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null));
    }

}
