package app.di2;

import photo.PhotoImageSetRepository;
import datetime.DateTimeGetter;
import app.user.UserInfoSource;
import app.widget.WidgetRepository;
import fan.detail.WidgetViewModelImpl;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds WidgetRepositoryHolder for UseCaseModule from four lookups. The order WidgetRepository,
 * UserInfoSource, DateTimeGetter, PhotoDataSource must match the constructor.
 */
public final class FanWidgetViewModelDefinition extends Lambda<Object> implements pc.p_2 {
    public static final FanWidgetViewModelDefinition INSTANCE = new FanWidgetViewModelDefinition(2);

    public FanWidgetViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new WidgetViewModelImpl(
                (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null),
                (UserInfoSource) scope.a(null, b0_2.a.b(UserInfoSource.class), null),
                (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null),
                (PhotoImageSetRepository) scope.a(null, b0_2.a.b(PhotoImageSetRepository.class), null));
    }

}
