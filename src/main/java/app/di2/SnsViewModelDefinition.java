package app.di2;

import app.news.SnsViewModel;

/**
 * Builds SnsViewModel (the news list screen); it needs nothing from the scope.
 */
public final class SnsViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SnsViewModelDefinition INSTANCE = new SnsViewModelDefinition(2);

    public SnsViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new SnsViewModel();
    }
}
