package app.home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemBinding;
import app.databinding.ViewBindingHolder;
import app.signin.SettingsStatus;

/**
 * Shows the item root and its spacer only while the user is signed in, and hides both for any
 * other status.
 */
public final class SpacerVisibilityUpdater extends qc.l_2 implements pc.l_2 {
    public final ItemBinding holder;

    public SpacerVisibilityUpdater(final ItemBinding holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object u(final Object value) {
        final SettingsStatus settingsStatus = (SettingsStatus) value;
        final ItemBinding holder = this.holder;
        final ViewBindingHolder layout = (ViewBindingHolder) holder.layout;
        final int type = layout.type;
        final Object rootObject = layout.root;
        final View root;
        // Both branches cast the root the same way, so the layout type never changes the result.
        switch (type) {
            case 0:
                root = (ConstraintLayout) rootObject;
                break;
            default:
                root = (ConstraintLayout) rootObject;
                break;
        }
        qc.j.e(root, "getRoot(...)");
        settingsStatus.getClass();
        final boolean b = settingsStatus instanceof SettingsStatus.SignedIn;
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no space.
        root.setVisibility(b ? 0 : 8);
        final View spacer = holder.spacer;
        qc.j.e(spacer, "spacer");
        spacer.setVisibility(b ? 0 : 8);
        return cc.p_2.a;
    }
}
