/*
 * When its dialog is shown, finds the bottom sheet container inside the BottomSheetDialog and
 * switches its BottomSheetBehavior to the expanded state.
 */
package app.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evronor.widget.R;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final Dialog dialog;

    public BottomSheetShowListener(BottomSheetDialog dialogIn) {
        super();
        dialog = dialogIn;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Dialog value = dialog;
        Intrinsics.checkNotNullParameter(value, "$dialog");
        // The cast cannot fail, because the constructor only accepts a BottomSheetDialog.
        View sheet = ((BottomSheetDialog) value).findViewById(R.id.design_bottom_sheet);
        // If the layout has no view with the design_bottom_sheet id, the listener fails here
        // instead of passing null to BottomSheetBehavior.from.
        Intrinsics.checkNotNull(sheet);
        // The container must be a FrameLayout; any other view type fails this cast.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) sheet);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
        // The sheet opens fully expanded rather than at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
