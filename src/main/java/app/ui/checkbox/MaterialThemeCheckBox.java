/*
 * A checkbox that can tint its button with colors taken from the current theme.
 * setUseMaterialThemeColors switches this on or off. The tint list is built lazily from theme
 * attributes and cached. onAttachedToWindow reapplies it when the flag is on and the button has no
 * tint.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.evronor.widget.R;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.core.widget.CompoundButtonCompat;

import app.compat.CompatUtils;

public final class MaterialThemeCheckBox extends AppCompatCheckBox
{
    /**
     * Each row pairs by index with the color array built in getMaterialThemeColorsTintList. A
     * ColorStateList uses the first row that matches the view's current state.
     */
    public static final int[][] stateSets;
    /**
     * Cached after the first build, so theme attributes are resolved once per view and later theme
     * changes are not picked up.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;
    
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            final int[] array = new int[MaterialThemeCheckBox.stateSets.length];
            final int resolveViewAttr = CompatUtils.resolveViewAttr(this, R.attr.colorControlActivated);
            final int resolveViewAttr2 = CompatUtils.resolveViewAttr(this, R.attr.colorOnSurface);
            final int resolveViewAttr3 = CompatUtils.resolveViewAttr(this, R.attr.colorSurface);
            // The checked-enabled row uses the activated color at 1.0 and the unchecked-enabled
            // row the on-surface color at 0.54. Both disabled rows use the on-surface color at
            // 0.38. Each color is combined with the surface color by CompatUtils.applyAlpha.
            array[0] = CompatUtils.applyAlpha(1.0f, resolveViewAttr3, resolveViewAttr);
            array[1] = CompatUtils.applyAlpha(0.54f, resolveViewAttr3, resolveViewAttr2);
            array[2] = CompatUtils.applyAlpha(0.38f, resolveViewAttr3, resolveViewAttr2);
            array[3] = CompatUtils.applyAlpha(0.38f, resolveViewAttr3, resolveViewAttr2);
            this.tintList = new ColorStateList(MaterialThemeCheckBox.stateSets, array);
        }
        return this.tintList;
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A button tint already present at attach time is left untouched.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }
    
    public void setUseMaterialThemeColors(final boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, this.getMaterialThemeColorsTintList());
            return;
        }
        CompoundButtonCompat.setButtonTintList(this, null);
    }
    
    static {
        // enabled/checked, enabled/unchecked, disabled/checked, disabled/unchecked
        stateSets = new int[][] { { 16842910, 16842912 }, { 16842910, -16842912 }, { -16842910, 16842912 }, { -16842910, -16842912 } };
    }
    
    public MaterialThemeCheckBox(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
