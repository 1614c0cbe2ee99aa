/*
 * Handles a dialog button press: it reads the number picker, picks the matching analog clock
 * strategy, stores it in the activity's view model, sends an analog clock broadcast and shows a
 * confirmation snackbar. Each step runs in that order on every click.
 */
package widget.edit;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import app.databinding.ShapeHeaderBinding;
import app.widget.WidgetAction;
import app.widget.analogclock.AnalogClockStrategy;
import widget.alarm.WidgetBroadcastKt;

import com.google.android.material.snackbar.Snackbar;
import com.evronor.widget.R;
import com.evronor.widget.presentation.view.home.my.analogClockEdit.EditActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StrategyClickListener implements DialogInterface.OnClickListener {
    public final AnalogClockStrategy[] strategies;
    public final NumberPicker numberPicker;
    public final EditActivity activity;
    public final ShapeHeaderBinding binding;
    public StrategyClickListener(AnalogClockStrategy[] strategies, NumberPicker numberPicker, EditActivity activity, ShapeHeaderBinding binding) {
       this.strategies = strategies;
       this.numberPicker = numberPicker;
       this.activity = activity;
       this.binding = binding;
    }
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        int value = EditActivity.defaultValue;
        final AnalogClockStrategy[] strategies = this.strategies;
        // These checks throw on a null captured reference before any strategy is set or any event
        // is sent.
        Intrinsics.checkNotNullParameter(strategies, "$allStrategy");
        final NumberPicker numberPicker = this.numberPicker;
        Intrinsics.checkNotNullParameter(numberPicker, "$numberPicker");
        EditActivity editActivity = activity;
        Intrinsics.checkNotNullParameter(editActivity, "this$0");
        final ShapeHeaderBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_setupStrategySelectView");
        // The picker value is used as an index into strategies, so the picker range must stay
        // within 0 to strategies.length - 1. The button index which is ignored.
        value = numberPicker.getValue();
        // With three strategies, a picker value of 2 selects the third; a value of 3 throws
        // ArrayIndexOutOfBoundsException.
        final AnalogClockStrategy strategy = strategies[value];
        ((StrategyListener) editActivity.viewModel.getValue()).setStrategy(strategy);
        // The analog clock action is built with a null argument.
        WidgetBroadcastKt.sendBroadcastEvent(editActivity, new WidgetAction.AnalogClockAction(null));
        String snackbarText = editActivity.getString(R.string.my_widget_analog_clock_strategy_update);
        // The snackbar attaches to the binding's root layout and uses the short duration.
        Snackbar.make(binding.rootLayout, snackbarText, Snackbar.LENGTH_SHORT).show();
    }
}
