/*
 * A single View.OnClickListener that branches on actionId to four unrelated screen actions,
 * casting target to the screen that branch expects. Id 0 opens a refresh-rate picker dialog for a
 * CreateDalnoMexFragment. Id 1 opens a gallery chooser for a SettingPhotoFragment, and id 2
 * dismisses and then reloads onboarding. Every other id saves a photo-with-date widget from its
 * configure activity. The id and target must match, or the cast throws ClassCastException on
 * click.
 */
package app.photo.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.NumberPicker;

import androidx.activity.result.ActivityResultLauncher;

import app.compat.CompatUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.onboarding.Dismissible;
import app.onboarding.Loadable;
import app.photo.domain.RefreshRate;
import app.widget.WidgetItemId;
import app.widget.WidgetType;

import com.evronor.widget.R;
import com.evronor.widget.presentation.view.home.photo.CreateDalnoMexFragment;
import com.evronor.widget.presentation.view.home.photo.SettingPhotoFragment;
import com.evronor.widget.presentation.view.launch.OnboardingFragment;
import com.evronor.widget.presentation.widget.photoWithDate.PhotoWithDateSelectConfigureActivity;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Chooses the branch in onClick: 0, 1 and 2 have their own cases, and any other value takes
     * the default.
     */
    public final int actionId;
    /**
     * The screen the action runs against. Its runtime type must be the one that the actionId's
     * branch casts to.
     */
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
            default: {
                final PhotoWithDateSelectConfigureActivity photoWithDateSelectConfigureActivity = (PhotoWithDateSelectConfigureActivity)target;
                Intrinsics.checkNotNullParameter(photoWithDateSelectConfigureActivity, "this$0");
                // The save is launched as a coroutine on the scope CompatUtils.getLifecycleScope
                // returns for the activity, so onClick returns before saving ends. The widget is
                // saved as item1_1 of type PhotoWithDate.
                BuildersKt.launch(CompatUtils.getLifecycleScope(photoWithDateSelectConfigureActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> photoWithDateSelectConfigureActivity.saveWidget(photoWithDateSelectConfigureActivity, WidgetItemId.item1_1, WidgetType.PhotoWithDate, continuation));
                break;
            }
            case 2: {
                // The view model is first cast to Dismissible and dismissed, then the fragment
                // view model is cast to Loadable and loaded. Each must implement its interface, or
                // the cast fails.
                final OnboardingFragment onboardingFragment = (OnboardingFragment)target;
                final int defaultIndex = OnboardingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                ((Dismissible)onboardingFragment.getViewModel()).dismiss();
                ((Loadable)onboardingFragment.getFragmentViewModel()).load();
                break;
            }
            case 1: {
                final SettingPhotoFragment settingPhotoFragment = (SettingPhotoFragment)target;
                final int defaultPosition = SettingPhotoFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(settingPhotoFragment, "this$0");
                final ActivityResultLauncher<Intent> imagePickerLauncher = settingPhotoFragment.imagePickerLauncher;
                if (imagePickerLauncher != null) {
                    // ALLOW_MULTIPLE lets the picker return several images. The intent is then
                    // wrapped in a chooser titled with a localised string.
                    final Intent putExtra = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*").putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    imagePickerLauncher.launch(Intent.createChooser(putExtra, settingPhotoFragment.requireContext().getResources().getString(R.string.setting_photo_gallery_chooser)));
                    break;
                }
                // Reached only when the launcher was never assigned, so the fragment must set it
                // up before this button can be clicked.
                Intrinsics.throwUninitializedPropertyAccessException("imagePickerLauncher");
                throw null;
            }
            case 0: {
                final CreateDalnoMexFragment createDalnoMexFragment = (CreateDalnoMexFragment)target;
                Intrinsics.checkNotNullParameter(createDalnoMexFragment, "this$0");
                // Reads the current rate from the view model's LiveData. If it holds no value yet,
                // None is preselected instead.
                RefreshRate refreshRate = (RefreshRate)((RateSettingsViewModel)createDalnoMexFragment.getPhotoViewModel()).getRateLiveData().getValue();
                if (refreshRate == null) {
                    refreshRate = RefreshRate.None;
                }
                final RefreshRate[] values = RefreshRate.values();
                final NumberPicker numberPicker = new NumberPicker(createDalnoMexFragment.requireContext());
                // Labels are built in enum order, so picker index i shows values[i]. The OK
                // listener relies on this order to map the chosen index back to a rate.
                final ArrayList list = new ArrayList(values.length);
                for (final RefreshRate rate : values) {
                    list.add(rate.label.format(createDalnoMexFragment.requireContext()).toString());
                }
                numberPicker.setDisplayedValues((String[])list.toArray(new String[0]));
                numberPicker.setMinValue(0);
                numberPicker.setMaxValue(values.length - 1);
                // Preselects the current rate's position. Because values lists every constant,
                // indexOf finds it, e.g. the third constant sets value 2.
                numberPicker.setValue(ArraysKt.indexOf(values, refreshRate));
                final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(createDalnoMexFragment.requireActivity());
                builder.setTitle(R.string.photo_update_rate_dialog_title);
                builder.setView(numberPicker);
                builder.setNegativeButton(android.R.string.cancel, null);
                // Cancel only closes the dialog. OK receives the picker and this same values
                // array, so the chosen index maps back to a rate.
                builder.setPositiveButton(android.R.string.ok, new RateDialogClickListener(values, numberPicker, createDalnoMexFragment));
                builder.show();
                break;
            }
        }
    }
}
