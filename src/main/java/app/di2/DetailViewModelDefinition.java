package app.di2;

import app.widget.WidgetRepository;
import fan.detail.DetailViewModel;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds DetailViewModel over the scope's WidgetRepository. UseCaseModule registers it as a
 * factory, so each request gets a new instance.
 */
public final class DetailViewModelDefinition extends Lambda<Object> implements pc.p_2 {
    public static final DetailViewModelDefinition INSTANCE = new DetailViewModelDefinition(2);

    public DetailViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DetailViewModel((WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null));
    }

}
