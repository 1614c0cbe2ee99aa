/*
 * Supplies a Koin definition that makes a fan.detail WidgetViewModelImpl from four dependencies
 * resolved in the calling scope. Koin calls invoke with the scope first and the parameters holder
 * second. The method checks both for null, then resolves WidgetRepository, UserInfoSource,
 * DateTimeGetter and PhotoImageSetRepository in that order and passes them positionally to the
 * constructor.
 */
package app.di2;

import photo.PhotoImageSetRepository;
import datetime.DateTimeGetter;
import app.user.UserInfoSource;
import app.widget.WidgetRepository;
import fan.detail.WidgetViewModelImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds WidgetRepositoryHolder for UseCaseModule from four lookups. The order WidgetRepository,
 * UserInfoSource, DateTimeGetter, PhotoDataSource must match the constructor.
 */
public final class FanWidgetViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * One shared instance; the class holds no state, so the same object serves every call.
     */
    public static final FanWidgetViewModelDefinition INSTANCE = new FanWidgetViewModelDefinition(2);

    public FanWidgetViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each scope.get looks up by class alone, with no qualifier or parameters, and Koin throws
        // if the type has no definition.
        return new WidgetViewModelImpl(
                (WidgetRepository) scope.get(Reflection.getOrCreateKotlinClass(WidgetRepository.class), null, null),
                (UserInfoSource) scope.get(Reflection.getOrCreateKotlinClass(UserInfoSource.class), null, null),
                (DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null),
                (PhotoImageSetRepository) scope.get(Reflection.getOrCreateKotlinClass(PhotoImageSetRepository.class), null, null));
    }

}
