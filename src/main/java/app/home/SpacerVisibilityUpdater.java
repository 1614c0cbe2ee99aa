/*
 * Shows or hides two parts of the home layout according to the settings status. The root of the
 * mail items layout and the spacer view are both visible when signed in and gone for any other
 * status.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evronor.widget.databinding.HomeFragmentBinding;
import com.evronor.widget.databinding.HomeListLayoutBinding;
import app.signin.SettingsStatus;

public final class SpacerVisibilityUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragmentBinding holder;

    public SpacerVisibilityUpdater(final HomeFragmentBinding holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object value) {
        final SettingsStatus settingsStatus = (SettingsStatus) value;
        final HomeFragmentBinding holder = this.holder;
        final HomeListLayoutBinding layout = holder.mailItems;
        // type is the constant 0, and both cases cast the same object to ConstraintLayout, so root
        // is always the mail items root.
        final int type = 0;
        final Object rootObject = layout.root;
        final View root;
        switch (type) {
            case 0:
                root = (ConstraintLayout) rootObject;
                break;
            default:
                root = (ConstraintLayout) rootObject;
                break;
        }
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // getClass throws on a null status before any visibility changes.
        settingsStatus.getClass();
        final boolean signedIn = settingsStatus instanceof SettingsStatus.SignedIn;
        // Hidden views are GONE, so they take no space.
        root.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        final View spacer = holder.spacer;
        Intrinsics.checkNotNullExpressionValue(spacer, "spacer");
        // The spacer and the list change together, so the spacer never shows without the list.
        spacer.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
