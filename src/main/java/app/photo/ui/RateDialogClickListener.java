/*
 * The OK-button listener of the refresh-rate dialog. It reads the picker's selected index and
 * stores the matching rate through the fragment's view model.
 */
package app.photo.ui;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import app.photo.domain.RefreshRate;

import com.evronor.widget.presentation.view.home.photo.CreateDalnoMexFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RateDialogClickListener implements DialogInterface.OnClickListener
{
    public final CreateDalnoMexFragment fragment;
    public final RefreshRate[] allRate;
    public final NumberPicker picker;
    
    public RateDialogClickListener(final RefreshRate[] allRate, final NumberPicker picker, final CreateDalnoMexFragment fragment) {
        this.allRate = allRate;
        this.picker = picker;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final RefreshRate[] allRate = this.allRate;
        Intrinsics.checkNotNullParameter(allRate, "$allRate");
        final NumberPicker picker = this.picker;
        Intrinsics.checkNotNullParameter(picker, "$numberPicker");
        final CreateDalnoMexFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The picker's value is used directly as an index. Its range must stay 0 to allRate.length
        // - 1, and allRate must keep the order the labels were shown in; e.g. value 2 selects
        // allRate[2].
        fragment.getPhotoViewModel().setRate(allRate[picker.getValue()]);
    }
}
