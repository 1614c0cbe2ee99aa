/*
 * Handles the dialog's button press. It looks up the strategy at the picker's value, has the
 * screen's view model save and reload it, broadcasts a battery widget update to this app's
 * package, and confirms with a snackbar.
 */
package widget.batteryedit;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import app.widget.WidgetAction;
import widget.alarm.WidgetBroadcastKt;
import widget.battery.BatteryImageStrategy;

import com.google.android.material.snackbar.Snackbar;
import com.evronor.widget.R;
import com.evronor.widget.databinding.MyWidgetBatteryEditActivityBinding;
import com.evronor.widget.presentation.view.home.my.batteryEdit.EditActivity;

/**
 * Applies the battery image strategy chosen in the NumberPicker when the dialog button is pressed.
 */
public final class BatteryStrategyClickListener implements DialogInterface.OnClickListener {
    /**
     * Indexed by the picker's value, so the picker's range must stay within this array's bounds,
     * or onClick throws ArrayIndexOutOfBoundsException.
     */
    public final BatteryImageStrategy[] strategies;
    public final NumberPicker numberPicker;
    public final EditActivity activity;
    public final MyWidgetBatteryEditActivityBinding binding;

    public BatteryStrategyClickListener(BatteryImageStrategy[] strategies, NumberPicker numberPicker, EditActivity activity, MyWidgetBatteryEditActivityBinding binding) {
        this.strategies = strategies;
        this.numberPicker = numberPicker;
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * which is ignored; the choice comes from the picker, not from the button that was pressed.
     */
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // The picker value indexes strategies, as in the analog clock's StrategyClickListener.
        final BatteryImageStrategy strategy = strategies[numberPicker.getValue()];
        ((BatteryEditViewModel) activity.viewModel.getValue()).setStrategy(strategy);
        // With a null widget id, the broadcast carries no widget id extra and is limited to this
        // app's package.
        WidgetBroadcastKt.sendBroadcastEvent(activity, new WidgetAction.BatteryAction(null));
        String snackbarText = activity.getString(R.string.my_widget_battery_strategy_update);
        Snackbar.make(binding.getContainer(), snackbarText, Snackbar.LENGTH_SHORT).show();
    }
}
