package widget.edit;

import app.databinding.ShapeHeaderBinding;
import app.widget.analogclock.AnalogClockStrategy;

import cc.p_2;

import com.evronor.widget.presentation.view.home.my.analogClockEdit.EditActivity;

import app.collect.l_2;

/**
 * Writes the label of a strategy into the header title, using the activity to resolve the label
 * text.
 */
public final class StrategyLabelUpdater extends l_2 implements pc.l_2 {
    public final ShapeHeaderBinding binding;
    public final EditActivity activity;
    public StrategyLabelUpdater(ShapeHeaderBinding binding, EditActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public final Object u(Object invoke) {
        // Any argument that is not an AnalogClockStrategy makes this cast throw
        // ClassCastException.
        final AnalogClockStrategy strategy = (AnalogClockStrategy) invoke;
        binding.titleView.setText(strategy.label.asString(activity));
        return p_2.a;
    }
}
