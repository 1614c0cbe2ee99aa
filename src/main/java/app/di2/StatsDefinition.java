package app.di2;

import app.news.HomeViewModelImpl;

/**
 * Builds HomeViewModelImpl with no lookups. ServiceModule registers it as a factory beside the
 * singletons.
 */
public final class StatsDefinition extends qc.l_2 implements pc.p_2 {
    public static final StatsDefinition INSTANCE = new StatsDefinition(2);

    public StatsDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        qc.j.f(scope, "$this$viewModel");
        qc.j.f(parametersHolder, "it");
        return new HomeViewModelImpl();
    }

}
