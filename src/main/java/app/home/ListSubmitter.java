/*
 * Kotlin one-argument function, with arity 1 given to Lambda. It casts its argument to a List,
 * submits it to the widget list adapter and returns Unit.
 */
package app.home;

import app.widget3.WidgetListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListSubmitter extends Lambda implements Function1 {
    public final WidgetListAdapter adapter;

    public ListSubmitter(final WidgetListAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(final Object value) {
        final List list = (List) value;
        this.adapter.submitList(list);
        return Unit.INSTANCE;
    }
}
