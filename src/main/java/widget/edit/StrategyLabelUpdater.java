package widget.edit;

import app.databinding.ShapeHeaderBinding;
import app.widget.analogclock.AnalogClockStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.evronor.widget.presentation.view.home.my.analogClockEdit.EditActivity;

import kotlin.jvm.internal.Lambda;

/**
 * Writes the label of a strategy into the header title, using the activity to resolve the label
 * text.
 */
public final class StrategyLabelUpdater extends Lambda implements Function1 {
    public final ShapeHeaderBinding binding;
    public final EditActivity activity;
    public StrategyLabelUpdater(ShapeHeaderBinding binding, EditActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object invoke) {
        // Any argument that is not an AnalogClockStrategy makes this cast throw
        // ClassCastException.
        final AnalogClockStrategy strategy = (AnalogClockStrategy) invoke;
        binding.titleView.setText(strategy.label.format(activity));
        return Unit.INSTANCE;
    }
}
