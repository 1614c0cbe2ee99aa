/*
 * Binds the settings layout to a SettingsViewModel and a SettingsUiState, showing either the
 * signed-in or the signed-out rows and filling two text views from LiveData. Setters, LiveData
 * change callbacks and the constructor all record pending work as bits in dirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the same lock and refreshes only
 * the views whose inputs changed. Click listeners are attached once, on the initial pass, and
 * route every click through onClick to a view-model method chosen by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.evronor.widget.R;
import app.compat.CompatUtils;
import app.signin.SettingsStatus;
import app.signin.SettingsUiState;

import adapter.ViewBindingAdapters;
import callback.ClickListener;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import settings.viewmodel.SettingsViewModel;
import text.FormattedText;

public final class SettingsBindingImpl extends SettingsBindingBase implements ClickListener.ClickHandler {
    /* flag mapping
        flag 0 (0x1L): uiState.status
        flag 1 (0x2L): viewModel.rootSignInHelpText
        flag 2 (0x4L): viewModel.ossLicenseText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): uiState
        flag 5 (0x20L): initial binding
    flag mapping end*/
    public long dirtyFlags = -1L;
    /**
     * Field suffixes do not match the ids passed in the constructor (mCallback5 carries source id
     * 8, mCallback1 carries 6), so follow the id, not the name, when tracing a click.
     */
    public final ClickListener mCallback5;
    public final ClickListener mCallback1;
    public final ClickListener mCallback3;
    public final ClickListener mCallback12;
    public final ClickListener mCallback7;
    public final ClickListener mCallback4;
    public final ClickListener mCallback11;
    public final ClickListener mCallback9;

    /**
     * Maps layout view ids to slots 16 to 28 of the array that mapBindings fills; slots 0 to 15
     * hold the views cast and handed to the superclass in the private constructor.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.account_title, 16);
        VIEW_IDS.put(R.id.help_title, 17);
        VIEW_IDS.put(R.id.help_icon, 18);
        VIEW_IDS.put(R.id.help_text, 19);
        VIEW_IDS.put(R.id.about_app_title, 20);
        VIEW_IDS.put(R.id.how_to_setup_icon, 21);
        VIEW_IDS.put(R.id.how_to_setup, 22);
        VIEW_IDS.put(R.id.about_app_terms_of_use_icon, 23);
        VIEW_IDS.put(R.id.about_app_terms_of_use, 24);
        VIEW_IDS.put(R.id.about_app_privacy_policy_icon, 25);
        VIEW_IDS.put(R.id.about_app_privacy_policy, 26);
        VIEW_IDS.put(R.id.oss_license_icon, 27);
        VIEW_IDS.put(R.id.oss_license, 28);
    }

    /**
     * Collects all 29 views of the inflated layout into one array, then hands it to the private
     * constructor below.
     */
    public SettingsBindingImpl(DataBindingComponent aBindingCore, View root) {
        this(aBindingCore, root, mapBindings(aBindingCore, root, 29, VIEW_IDS));
    }

    private SettingsBindingImpl(DataBindingComponent aBindingCore, View root, Object[] aLocalFields) {
        // Array slots are fixed by the layout: slot 13 is accountRow and slot 6 is
        // signedInCaption, the last argument. Slot 0, the scroll view, is used only to clear its
        // tag.
        super(aBindingCore, root, ((View) aLocalFields[13]), ((View) aLocalFields[12]),
            ((View) aLocalFields[1]), ((ShapeableImageView) aLocalFields[2]),
            ((TextView) aLocalFields[4]), ((View) aLocalFields[7]),
            ((ShapeableImageView) aLocalFields[8]), ((TextView) aLocalFields[9]),
            ((TextView) aLocalFields[3]), ((TextView) aLocalFields[15]),
            ((View) aLocalFields[10]), ((View) aLocalFields[11]), ((View) aLocalFields[14]),
            ((View) aLocalFields[5]),
            ((TextView) aLocalFields[6])
        );
        // Clears the tags these views carried in the layout before the binding took them over.
        this.accountRow.setTag(null);
        this.aboutAppRow.setTag(null);
        this.signedInRow.setTag(null);
        this.signedInIcon.setTag(null);
        this.rootSignInHelpText.setTag(null);
        this.signInRow.setTag(null);
        this.signInIcon.setTag(null);
        this.signInText.setTag(null);
        this.signedInTitle.setTag(null);
        this.ossLicenseText.setTag(null);
        this.helpViewGroup.setTag(null);
        this.ossLicenseViewGroup.setTag(null);
        ((NestedScrollView) aLocalFields[0]).setTag(null);
        this.ossLicenseIconViewGroup.setTag(null);
        this.appVersion.setTag(null);
        this.signedInCaption.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new ClickListener(this, 8);
        mCallback1 = new ClickListener(this, 6);
        mCallback3 = new ClickListener(this, 4);
        mCallback12 = new ClickListener(this, 2);
        mCallback7 = new ClickListener(this, 7);
        mCallback4 = new ClickListener(this, 5);
        mCallback11 = new ClickListener(this, 3);
        mCallback9 = new ClickListener(this, 1);
        synchronized(this) {
            // Replaces the -1L start value with just the initial-binding bit, so the first
            // executeBindings reads every input and also attaches the click listeners.
            dirtyFlags = 0x20L;
        }
        // Schedules that first pass rather than running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until the first
            // executeBindings clears the flags.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration ids used in executeBindings: 0 for the status LiveData,
        // 1 for the help-text LiveData, 2 for the license-text LiveData. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUiStateStatus((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRootSignInHelpText((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelOssLicenseText((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUiStateStatus(LiveData uiStateStatus, int fieldId) {
        // Only field id 0 marks a change. Returning true makes the framework schedule a rebind,
        // which rereads the status and reapplies the visibility rules.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRootSignInHelpText(LiveData viewModelRootSignInHelpText, int fieldId) {
        // Sets only the help-text bit, so the next pass refreshes rootSignInHelpText and leaves
        // visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOssLicenseText(LiveData viewModelOssLicenseText, int fieldId) {
        // Sets only the license-text bit, so the next pass refreshes ossLicenseText and nothing
        // else.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running mid-pass cannot mix an old
        // and a new object.
        SettingsViewModel viewModel = this.viewModel;
        SettingsUiState uiState = this.uiState;
        LiveData viewModelRootSignInHelpText = null;
        LiveData viewModelOssLicenseText = null;
        LiveData uiStateStatus = null;
        FormattedText viewModelRootSignInHelpTextValue = null;
        FormattedText viewModelOssLicenseTextValue = null;
        SettingsStatus uiStateStatusValue = null;
        boolean uiStateStatusInstanceOfSignIn = false;
        boolean uiStateStatusInstanceOfSignOut = false;

        // 0x2e covers the two text bits, the viewModel bit and the initial bit. After setViewModel
        // only 0x8 is set, which passes this test and both inner tests (0x2a and 0x2c) but not the
        // 0x31 status test below.
        if ((dirtyFlags & 0x2eL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rootSignInHelpText
                    viewModelRootSignInHelpText = viewModel.getUiState();
                }
                // Called even when viewModel is null: passing null drops the observer registered
                // under id 1 for a previous view model, so an old LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(1, viewModelRootSignInHelpText);

                if (viewModelRootSignInHelpText != null) {
                    // read viewModel.rootSignInHelpText value
                    viewModelRootSignInHelpTextValue = (FormattedText) viewModelRootSignInHelpText.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.ossLicenseText
                    viewModelOssLicenseText = viewModel.getVersionText();
                }
                updateLiveDataRegistration(2, viewModelOssLicenseText);

                if (viewModelOssLicenseText != null) {
                    // read viewModel.ossLicenseText value
                    viewModelOssLicenseTextValue = (FormattedText) viewModelOssLicenseText.getValue();
                }
            }
        }
        // 0x31 is the status bit, the uiState bit and the initial bit. Setting a new uiState
        // (0x10) therefore re-registers the status LiveData under id 0 and recomputes both
        // visibility flags.
        if ((dirtyFlags & 0x31L) != 0) {
            if (uiState != null) {
                // read uiState.status
                uiStateStatus = uiState.getStateLiveData();
            }
            updateLiveDataRegistration(0, uiStateStatus);

            if (uiStateStatus != null) {
                // read uiState.status value
                uiStateStatusValue = (SettingsStatus) uiStateStatus.getValue();
            }

            // A null uiState, null LiveData or null value leaves both flags false, hiding the
            // signed-in and signed-out views alike.
            uiStateStatusInstanceOfSignOut = uiStateStatusValue instanceof SettingsStatus.SignedOut;
            uiStateStatusInstanceOfSignIn = uiStateStatusValue instanceof SettingsStatus.SignedIn;
        }

        // The listeners never change, so they are attached only on the initial pass.
        if ((dirtyFlags & 0x20L) != 0) {
            // Traced example: accountRow gets mCallback7 with id 7, which onClick sends to
            // onPrivacyPolicyClick. appVersion gets mCallback12 with id 2, which calls
            // onSignOutClick.
            this.accountRow.setOnClickListener(mCallback7);
            this.aboutAppRow.setOnClickListener(mCallback1);
            this.signedInRow.setOnClickListener(mCallback9);
            this.signInRow.setOnClickListener(mCallback11);
            this.helpViewGroup.setOnClickListener(mCallback3);
            this.ossLicenseViewGroup.setOnClickListener(mCallback4);
            this.ossLicenseIconViewGroup.setOnClickListener(mCallback5);
            this.appVersion.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The signed-in flag controls six views: the signed-in row, icon, title and caption,
            // rootSignInHelpText and appVersion. Only the sign-in row, icon and text follow the
            // signed-out flag.
            ViewBindingAdapters.setVisible(this.signedInRow, uiStateStatusInstanceOfSignIn);
            ViewBindingAdapters.setVisible(this.signedInIcon, uiStateStatusInstanceOfSignIn);
            ViewBindingAdapters.setVisible(this.rootSignInHelpText, uiStateStatusInstanceOfSignIn);
            ViewBindingAdapters.setVisible(this.signInRow, uiStateStatusInstanceOfSignOut);
            ViewBindingAdapters.setVisible(this.signInIcon, uiStateStatusInstanceOfSignOut);
            ViewBindingAdapters.setVisible(this.signInText, uiStateStatusInstanceOfSignOut);
            ViewBindingAdapters.setVisible(this.signedInTitle, uiStateStatusInstanceOfSignIn);
            ViewBindingAdapters.setVisible(this.appVersion, uiStateStatusInstanceOfSignIn);
            ViewBindingAdapters.setVisible(this.signedInCaption, uiStateStatusInstanceOfSignIn);
        }
        // Runs even when the value is null, so setTextFrom receives null whenever the view model
        // or its LiveData is missing.
        if ((dirtyFlags & 0x2aL) != 0) {
            CompatUtils.setTextFrom(this.rootSignInHelpText, viewModelRootSignInHelpTextValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            CompatUtils.setTextFrom(this.ossLicenseText, viewModelOssLicenseTextValue);
        }
    }

    @Override
    public final void setUiState(SettingsUiState uiState) {
        // The field is written before the bit is set, so the pass scheduled below sees the new
        // object.
        this.uiState = uiState;
        synchronized(this) {
            // Only the uiState bit is set, which matches the 0x31 mask alone, so the text views
            // are not refreshed by this setter.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.evronor.widget.BR.uiState);
        requestRebind();
    }

    @Override
    public final void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The viewModel bit reaches both text masks but not the status mask, so visibility is
            // recomputed only when uiState or its status changes.
            dirtyFlags |= 0x8L;
        }
        // Observers of this binding are told the property changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(com.evronor.widget.BR.viewModel);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        SettingsViewModel viewModel = this.viewModel;

        // Source ids are the ones given to the listeners in the constructor. An unknown id falls
        // through to default and does nothing.
        switch(sourceId) {
            case 8: {
                // Every case checks for null, so clicks are ignored while no view model is set.
                if (viewModel != null) {
                    viewModel.onOssLicenseClick();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onTermsOfUseClick();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onHowToSetupClick();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onInquiryClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onSignInClick();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.onAccountIdClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onSignOutClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
