package app.news;

import android.view.View;
import android.widget.NumberPicker;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.ShapeHeaderBinding;
import app.widget.WidgetItem;
import app.widget.analogclock.AnalogClockStrategy;
import app.widget3.WidgetActionListener;

import com.evronor.widget.R;
import com.evronor.widget.presentation.view.home.my.analogClockEdit.EditActivity;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

import widget.edit.StrategyListener;

/**
 * Shared click listener; mode picks the casts and the handler, so target and payload must match
 * the types for that mode.
 */
public final class StrategyClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public StrategyClickListener(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    // Mode 0: mail rows from MailListAdapter.
                    MailItemCallback itemCallback = (MailItemCallback) target;
                    MailItem item = (MailItem) payload;
                    itemCallback.onMailItemClicked(item);
                    return;
                }
            case 1:
                {
                    // Mode 1: the trash icon of a widget row, with the same types as
                    // ActionClickListener action 1, the edit icon.
                    WidgetActionListener callbacks = (WidgetActionListener) target;
                    WidgetItem item = (WidgetItem) payload;
                    callbacks.onDelete(item);
                    return;
                }
            // Any mode other than 0 and 1: the target is the analog clock EditActivity and the
            // payload its ShapeHeaderBinding.
            default:
                {
                    EditActivity activity = (EditActivity) target;
                    ShapeHeaderBinding binding = (ShapeHeaderBinding) payload;
                    AnalogClockStrategy current = (AnalogClockStrategy) ((StrategyListener) activity.viewModel.getValue()).getSelectedStrategy().getValue();
                    // With no strategy chosen yet, the picker starts on Random.
                    if (current == null) {
                        current = AnalogClockStrategy.Random;
                    }
                    AnalogClockStrategy[] strategies = AnalogClockStrategy.values();
                    NumberPicker picker = new NumberPicker(activity);
                    ArrayList list = new ArrayList<>(strategies.length);
                    // Labels follow values() order, so position i is strategies[i];
                    // StrategyListener gets the same array and picker, so indexes line up.
                    for (AnalogClockStrategy strategy : strategies) {
                        list.add(strategy.label.format(activity).toString());
                    }
                    picker.setDisplayedValues((String[]) list.toArray(new String[0]));
                    picker.setMinValue(0);
                    // One picker position per label, from 0 to length-1.
                    picker.setMaxValue(strategies.length - 1);
                    picker.setValue(ArraysKt.indexOf(strategies, current));
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setTitle(R.string.my_widget_analog_clock_strategy_select_dialog_title);
                    builder.setView(picker);
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.setPositiveButton(android.R.string.ok, new widget.edit.StrategyClickListener(strategies, picker, activity, binding));
                    builder.show();
                    return;
                }
        }
    }
}
