package app.di2;

import app.battery.detail.CardboardBoxViewModelImpl;
import datetime.DateTimeGetter;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for CardboardBoxViewModelImpl, registered by RepositoryModule. Each call builds a new
 * instance over the scope's DateTimeGetter.
 */
public final class CardboardBoxViewModelDefinition extends Lambda<Object> implements pc.p_2 {
    public static final CardboardBoxViewModelDefinition INSTANCE = new CardboardBoxViewModelDefinition(2);

    public CardboardBoxViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new CardboardBoxViewModelImpl((DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null));
    }
}
