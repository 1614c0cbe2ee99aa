package app.di2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import photo.PhotoStore;
import datetime.DateTimeGetter;
import com.evronor.widget.presentation.view.home.photo.SettingPhotoViewModelImpl;

/**
 * Builds SettingPhotoViewModelImpl for UseCaseModule, a new instance per call. It passes
 * PhotoStore then DateTimeGetter in constructor order.
 */
public final class PhotoViewModelDefinition extends Lambda implements Function2 {
    public static final PhotoViewModelDefinition INSTANCE = new PhotoViewModelDefinition(2);

    public PhotoViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SettingPhotoViewModelImpl(
                (PhotoStore) scope.get(Reflection.getOrCreateKotlinClass(PhotoStore.class), null, null),
                (DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null));
    }

}
