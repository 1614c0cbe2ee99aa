package app.news;

import android.net.Uri;
import android.view.View;
import android.widget.NumberPicker;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.photo.ui.PhotoViewHolder;
import app.widget.WidgetItem;
import app.widget3.WidgetActionListener;

import com.evronor.widget.R;
import com.evronor.widget.databinding.MyWidgetBatteryEditActivityBinding;
import com.evronor.widget.presentation.view.home.my.batteryEdit.EditActivity;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

import widget.battery.BatteryImageStrategy;
import widget.batteryedit.BatteryEditViewModel;
import widget.batteryedit.BatteryStrategyClickListener;

/**
 * One click listener class shared by several screens; action picks the casts and the handler, so
 * target and payload must match it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    public ActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object payload = this.payload;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    // Action 0: SnsAdapter rows, with an SnsItemCallback as target and the tapped
                    // SnsItem as payload.
                    SnsItemCallback itemCallback = (SnsItemCallback) target;
                    SnsItem item = (SnsItem) payload;
                    itemCallback.onSnsClicked(item);
                    return;
                }
            case 1:
                {
                    // Action 1: the edit icon of a widget row; the target is a
                    // WidgetActionListener and the payload a WidgetItem.
                    WidgetActionListener callbacks = (WidgetActionListener) target;
                    WidgetItem item = (WidgetItem) payload;
                    callbacks.onEdit(item);
                    return;
                }
            case 2:
                {
                    EditActivity activity = (EditActivity) target;
                    MyWidgetBatteryEditActivityBinding binding = (MyWidgetBatteryEditActivityBinding) payload;
                    BatteryImageStrategy current = (BatteryImageStrategy) ((BatteryEditViewModel) activity.viewModel.getValue()).getStrategy().getValue();
                    // With no strategy chosen yet, the picker starts on Random.
                    if (current == null) {
                        current = BatteryImageStrategy.Random;
                    }
                    BatteryImageStrategy[] strategies = BatteryImageStrategy.values();
                    NumberPicker picker = new NumberPicker(activity);
                    ArrayList list = new ArrayList<>(strategies.length);
                    // Labels follow values() order, so picker position i shows strategies[i]; the
                    // dialog listener gets the same array and picker, so indexes line up.
                    for (BatteryImageStrategy strategy : strategies) {
                        list.add(strategy.label.format(activity).toString());
                    }
                    picker.setDisplayedValues((String[]) list.toArray(new String[0]));
                    picker.setMinValue(0);
                    // The range 0 to length-1 gives exactly one position per label.
                    picker.setMaxValue(strategies.length - 1);
                    picker.setValue(ArraysKt.indexOf(strategies, current));
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setTitle(R.string.my_widget_analog_clock_strategy_select_dialog_title);
                    builder.setView(picker);
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.setPositiveButton(android.R.string.ok, new BatteryStrategyClickListener(strategies, picker, activity, binding));
                    builder.show();
                    return;
                }
            // Any action other than 0, 1 and 2: the target is a PhotoViewHolder and the payload
            // the tapped photo Uri.
            default:
                {
                    PhotoViewHolder holder = (PhotoViewHolder) target;
                    Uri uri = (Uri) payload;
                    holder.listener.onPhotoClicked(uri);
                    return;
                }
        }
    }
}
