package app.photo.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertController;

import app.onboarding.Dismissible;
import app.onboarding.Loadable;
import app.photo.domain.RefreshRate;

import com.evronor.widget.R;
import com.evronor.widget.presentation.view.home.photo.CreateDalnoMexFragment;
import com.evronor.widget.presentation.view.home.photo.SettingPhotoFragment;
import com.evronor.widget.presentation.view.launch.OnboardingFragment;
import com.evronor.widget.presentation.widget.photoWithDate.PhotoWithDateSelectConfigureActivity;
import com.evronor.widget.presentation.widget.photoWithDate.PhotoWithDateSelectConfigureActivity.PhotoWithDateRefreshCoroutine;

import java.util.ArrayList;

import sd.s_2;

/**
 * One listener shared by several screens. actionId picks the branch, and target must be the
 * matching type or the cast throws.
 */
public final class ActionClickListener implements View.OnClickListener
{
    public final int actionId;
    public final Object target;
    
    public ActionClickListener(final int actionId, final Object target) {
        this.actionId = actionId;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        final int actionId = this.actionId;
        final Object target = this.target;
        switch (actionId) {
            // Every id other than 0, 1 and 2 lands here and expects the photo-with-date configure
            // activity.
            default: {
                final PhotoWithDateSelectConfigureActivity photoWithDateSelectConfigureActivity = (PhotoWithDateSelectConfigureActivity)target;
                final int defaultValue = PhotoWithDateSelectConfigureActivity.defaultValue;
                qc.j.f(photoWithDateSelectConfigureActivity, "this$0");
                s_2.t(n4.a_2.U(photoWithDateSelectConfigureActivity), null, new PhotoWithDateRefreshCoroutine(photoWithDateSelectConfigureActivity, null), 3);
                break;
            }
            // The first view model is dismissed before the second loads.
            case 2: {
                final OnboardingFragment onboardingFragment = (OnboardingFragment)target;
                final int defaultIndex = OnboardingFragment.DEFAULT_INDEX;
                qc.j.f(onboardingFragment, "this$0");
                ((Dismissible)onboardingFragment.viewModel.getValue()).dismiss();
                ((Loadable)onboardingFragment.fragmentViewModel.getValue()).load();
                break;
            }
            case 1: {
                final SettingPhotoFragment settingPhotoFragment = (SettingPhotoFragment)target;
                final int defaultPosition = SettingPhotoFragment.DEFAULT_POSITION;
                qc.j.f(settingPhotoFragment, "this$0");
                // A null launcher never reaches the chooser; the branch ends in a throw.
                final p1.j imagePickerLauncher = settingPhotoFragment.imagePickerLauncher;
                if (imagePickerLauncher != null) {
                    // ALLOW_MULTIPLE lets the gallery return several images in one pick.
                    final Intent putExtra = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*").putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    qc.j.e(putExtra, "putExtra(...)");
                    imagePickerLauncher.a(Intent.createChooser(putExtra, settingPhotoFragment.O().getResources().getString(R.string.setting_photo_gallery_chooser)));
                    break;
                }
                qc.j.j("imagePickerLauncher");
                throw null;
            }
            case 0: {
                final CreateDalnoMexFragment createDalnoMexFragment = (CreateDalnoMexFragment)target;
                final int defaultFlag = CreateDalnoMexFragment.DEFAULT_FLAG;
                qc.j.f(createDalnoMexFragment, "this$0");
                RefreshRate refreshRate = (RefreshRate)((RateSettingsViewModel)createDalnoMexFragment.photoViewModel.getValue()).getRateLiveData().d();
                // With no rate yet, the dialog starts on None.
                if (refreshRate == null) {
                    refreshRate = RefreshRate.None;
                }
                final RefreshRate[] values = RefreshRate.values();
                final NumberPicker numberPicker = new NumberPicker(createDalnoMexFragment.O());
                final ArrayList list = new ArrayList(values.length);
                for (final RefreshRate rate : values) {
                    list.add(rate.label.b(createDalnoMexFragment.O()).toString());
                }
                // Labels are built from the same values array the dialog listener indexes, in enum
                // order.
                numberPicker.setDisplayedValues((String[])list.toArray(new String[0]));
                numberPicker.setMinValue(0);
                // The picker range 0 to length-1 makes its value a direct index into values.
                numberPicker.setMaxValue(values.length - 1);
                numberPicker.setValue(dc.m_2.d1(refreshRate, values));
                final u5.b_2 builder = new u5.b_2(createDalnoMexFragment.N());
                final AlertController.b_2 params = builder.a;
                params.d = params.a.getText(R.string.photo_update_rate_dialog_title);
                params.p = numberPicker;
                params.i = params.a.getText(android.R.string.cancel);
                params.j = null;
                // The listener gets the same values array and picker, so the chosen index maps
                // back to the same constant.
                builder.c(new RateDialogClickListener(values, numberPicker, createDalnoMexFragment));
                builder.b();
                break;
            }
        }
    }
}
