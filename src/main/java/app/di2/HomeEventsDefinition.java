package app.di2;

import app.news.HomeViewModel;

/**
 * Builds HomeViewModel (the home shell's events, shared by its fragments); it needs nothing from the scope.
 */
public final class HomeEventsDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final HomeEventsDefinition INSTANCE = new HomeEventsDefinition(2);

    public HomeEventsDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new HomeViewModel();
    }
}
