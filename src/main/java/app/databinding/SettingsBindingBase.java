/*
 * Declares the data-binding base for a settings screen. It holds final references to the screen's
 * rows, icons and text views, plus two bound variables: a view model and a UI state. A subclass
 * supplies the setters, which store each variable and schedule a rebind. The getters here return
 * whatever was last stored. The superclass is told there are three observable local fields, the
 * slots a subclass uses to watch LiveData values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.signin.SettingsUiState;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;
import settings.viewmodel.SettingsViewModel;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public final View accountRow;
    public final View aboutAppRow;
    public final View signedInRow;
    public final ShapeableImageView signedInIcon;
    public final TextView rootSignInHelpText;
    public final View signInRow;
    public final ShapeableImageView signInIcon;
    public final TextView signInText;
    public final TextView signedInTitle;
    public final TextView ossLicenseText;
    public final View helpViewGroup;
    public final TextView signedInCaption;
    public final View ossLicenseViewGroup;
    public final View ossLicenseIconViewGroup;
    public final View appVersion;
    /**
     * Written only through the subclass setters, so it stays null until the first setViewModel
     * call.
     */
    protected SettingsViewModel viewModel;
    protected SettingsUiState uiState;

    /**
     * Parameter order differs from field order: signedInCaption comes last, so callers must pass
     * the views positionally in exactly this sequence.
     */
    public SettingsBindingBase(Object _bindingComponent, View _root
        , View accountRow, View aboutAppRow, View signedInRow
        , ShapeableImageView signedInIcon, TextView rootSignInHelpText
        , View signInRow, ShapeableImageView signInIcon
        , TextView signInText, TextView signedInTitle, TextView ossLicenseText
        , View helpViewGroup, View ossLicenseViewGroup, View ossLicenseIconViewGroup
        , View appVersion
        , TextView signedInCaption) {
        // The 3 sizes the table of LiveData registrations, so a subclass can register under ids 0,
        // 1 and 2.
        super(_bindingComponent, _root, 3);
        this.accountRow = accountRow;
        this.aboutAppRow = aboutAppRow;
        this.signedInRow = signedInRow;
        this.signedInIcon = signedInIcon;
        this.rootSignInHelpText = rootSignInHelpText;
        this.signInRow = signInRow;
        this.signInIcon = signInIcon;
        this.signInText = signInText;
        this.signedInTitle = signedInTitle;
        this.ossLicenseText = ossLicenseText;
        this.helpViewGroup = helpViewGroup;
        this.signedInCaption = signedInCaption;
        this.ossLicenseViewGroup = ossLicenseViewGroup;
        this.ossLicenseIconViewGroup = ossLicenseIconViewGroup;
        this.appVersion = appVersion;
    }
    public abstract void setViewModel(SettingsViewModel viewModel);
    public abstract void setUiState(SettingsUiState uiState);

    public static final int LAYOUT_ID = 0;
    public SettingsViewModel getViewModel() {
        return viewModel;
    }

    public SettingsUiState getUiState() {
        return uiState;
    }
}
