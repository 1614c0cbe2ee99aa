package app.news;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertController;

import app.databinding.ShapeHeaderBinding;
import app.widget.WidgetItem;
import app.widget.analogclock.AnalogClockStrategy;
import app.widget3.WidgetActionListener;

import com.evronor.widget.R;
import com.evronor.widget.presentation.view.home.my.analogClockEdit.EditActivity;

import java.util.ArrayList;

import widget.edit.AnalogClockEditViewModel;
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
                    // Mode 1 calls onItemActionClicked, unlike ActionClickListener action 1, which
                    // calls onItemClicked for the same types.
                    WidgetActionListener callbacks = (WidgetActionListener) target;
                    WidgetItem item = (WidgetItem) payload;
                    callbacks.onItemActionClicked(item);
                    return;
                }
            // Any mode other than 0 and 1: the target is the analog clock EditActivity and the
            // payload its ShapeHeaderBinding.
            default:
                {
                    EditActivity activity = (EditActivity) target;
                    ShapeHeaderBinding binding = (ShapeHeaderBinding) payload;
                    AnalogClockStrategy current = (AnalogClockStrategy) ((AnalogClockEditViewModel) activity.viewModel.getValue()).getStrategy().d();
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
                        list.add(strategy.label.resolve(activity).toString());
                    }
                    picker.setDisplayedValues((String[]) list.toArray(new String[0]));
                    picker.setMinValue(0);
                    // One picker position per label, from 0 to length-1.
                    picker.setMaxValue(strategies.length - 1);
                    picker.setValue(dc.m_2.d1(current, strategies));
                    u5.b_2 builder = new u5.b_2(activity);
                    AlertController.b_2 params = builder.a;
                    params.d = params.a.getText(R.string.my_widget_analog_clock_strategy_select_dialog_title);
                    params.p = picker;
                    params.i = params.a.getText(android.R.string.cancel);
                    params.j = null;
                    builder.c(new StrategyListener(strategies, picker, activity, binding));
                    builder.b();
                    return;
                }
        }
    }
}
