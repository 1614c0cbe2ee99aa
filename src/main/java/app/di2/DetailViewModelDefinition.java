package app.di2;

import app.widget.WidgetRepository;
import fan.detail.DetailViewModel;
import app.collect.b0_2;

/**
 * Builds DetailViewModel over the scope's WidgetRepository. UseCaseModule registers it as a
 * factory, so each request gets a new instance.
 */
public final class DetailViewModelDefinition extends qc.l_2 implements pc.p_2 {
    public static final DetailViewModelDefinition INSTANCE = new DetailViewModelDefinition(2);

    public DetailViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        qc.j.f(scope, "$this$viewModel");
        qc.j.f(parametersHolder, "it");
        return new DetailViewModel((WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null));
    }

}
