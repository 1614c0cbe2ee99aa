package app.home;

import app.widget3.WidgetListAdapter;

import java.util.List;

/**
 * Submits the widget list to the adapter as is, with no filtering or size limit.
 */
public final class ListSubmitter extends qc.l_2 implements pc.l_2 {
    public final WidgetListAdapter adapter;

    public ListSubmitter(final WidgetListAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object u(final Object value) {
        final List list = (List) value;
        this.adapter.submitList(list);
        return cc.p_2.a;
    }
}
