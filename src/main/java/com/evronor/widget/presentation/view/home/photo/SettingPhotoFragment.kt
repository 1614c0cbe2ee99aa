/*
 * Screen that shows cropped photos in a list, crops images returned by a picker and removes photos
 * after the user confirms. onCreate asks the view model to check permission and registers two
 * result launchers. Picker results go to onImageUriResult, and crop results either add the output
 * or move on to the next image. onViewCreated finds the views, wires the clicks and subscribes
 * observer classes to the view model's LiveData streams. Removal requests from the adapter reach
 * the view model only through a confirmation dialog.
 */
package com.evronor.widget.presentation.view.home.photo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.compat.CompatUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yalantis.ucrop.UCrop
import com.evronor.widget.R
import app.databinding.ItemNewsBinding
import kotlin.reflect.KClass
import androidx.fragment.app.Fragment
import timber.log.Timber
import app.photo.ui.ActionClickListener
import app.photo.ui.CropResultHandler
import app.photo.ui.PhotoActionCallback
import app.photo.ui.PhotoAdapter
import app.photo.ui.PhotoLimitObserver
import app.photo.ui.PhotoListUpdater
import app.photo.ui.PhotoSettingViewModel

class SettingPhotoFragment : Fragment(R.layout.fragment_setting_photo) {
  /**
   * Reading a launcher before onCreate assigns it throws UninitializedPropertyAccessException.
   */
  lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
  lateinit var imageCropperLauncher: ActivityResultLauncher<Intent>

  /**
   * Created on first access without locking; the first access is the permission check in onCreate.
   * The instance is fetched as SettingPhotoViewModelImpl but exposed as PhotoSettingViewModel.
   */
  val viewModel: PhotoSettingViewModel by lazy(LazyThreadSafetyMode.NONE) {
    CompatUtils.getViewModel(this, SettingPhotoViewModelImpl::class as KClass<*>) as SettingPhotoViewModelImpl
  }

  /**
   * Lazy because deleteListener is declared below it. Property initializers run in declaration
   * order, so an eager adapter would receive a listener that is still null.
   */
  val photoAdapter: PhotoAdapter by lazy {
    PhotoAdapter(deleteListener)
  }

  private val deleteListener = object : PhotoActionCallback {
    // The photo is not removed here. Cancel only closes the dialog, and the view model is called
    // only from the OK button.
    override fun onPhotoRemoved(uri: Uri) {
      //confirm with user first
      val builder = MaterialAlertDialogBuilder(requireActivity())
      builder.setTitle(R.string.photo_setting_delete_photo_confirm_dialog_title)
      builder.setPositiveButton(android.R.string.ok) { _, _ -> //remove photo
        viewModel.deleteCroppedImage(uri)
      }
      builder.setNegativeButton(android.R.string.cancel, null)
      builder.show()
    }
  }

  /**
   * Each lookup below runs only if the previous view was found. On the first null, control drops
   * out of the nesting to the throw at the end.
   */
  override fun onViewCreated(
      view: View, savedInstanceState: Bundle?
  ) {
    // Resolve the layout's views one by one; the id of the first missing one is reported
    var missingId = R.id.setting_photo_add_button
    val settingPhotoAddButton = CompatUtils.findChildViewById(view, R.id.setting_photo_add_button) as MaterialButton?
    if (settingPhotoAddButton != null) {
      missingId = R.id.setting_photo_done_button
      val settingPhotoDoneButton = CompatUtils.findChildViewById(view, R.id.setting_photo_done_button) as MaterialButton?
      if (settingPhotoDoneButton != null) {
        missingId = R.id.setting_photo_result_recyclerview
        val settingPhotoResultRecyclerview =
          CompatUtils.findChildViewById(view, R.id.setting_photo_result_recyclerview) as RecyclerView?
        if (settingPhotoResultRecyclerview != null) {
          missingId = R.id.setting_photo_toolbar
          // The toolbar is checked for presence only and is not kept or passed on.
          if ((CompatUtils.findChildViewById(view, R.id.setting_photo_toolbar) as Toolbar?) != null) {
            missingId = R.id.setting_photo_toolbar_menu_text
            val settingPhotoToolbarMenuText =
              CompatUtils.findChildViewById(view, R.id.setting_photo_toolbar_menu_text) as TextView?
            if (settingPhotoToolbarMenuText != null) {
              // Casting the root to ConstraintLayout throws ClassCastException if the layout root
              // is another type. The binding is used only by the selection observer.
              val binding = ItemNewsBinding(
                  view as ConstraintLayout,
                  settingPhotoAddButton,
                  settingPhotoDoneButton,
                  settingPhotoResultRecyclerview,
                  settingPhotoToolbarMenuText
              )
              settingPhotoAddButton.setOnClickListener(ActionClickListener(1, this))
              settingPhotoDoneButton.setOnClickListener {
                // Done leaves through the activity's back handling rather than by saving anything
                // here.
                requireActivity().onBackPressed()
              }
              settingPhotoResultRecyclerview.adapter = photoAdapter

              settingPhotoToolbarMenuText.setOnClickListener {
                viewModel.switchPhotoViewState()
              }
              // Each observer is bound to viewLifecycleOwner, so it stops receiving updates when
              // the view is destroyed, even if the fragment survives.
              viewModel.croppedImagesLiveData.observe(
                  viewLifecycleOwner,
                  CropResultHandler(this)
              )
              viewModel.loadingLiveData.observe(
                  viewLifecycleOwner,
                  PhotoListUpdater(this)
              )
              viewModel.selectionLiveData.observe(
                  viewLifecycleOwner,
                  PhotoToolbarUpdater(binding, this)
              )
              Timber.d("call observeEvent")
              viewModel.uiEventsLiveData.observe(
                  viewLifecycleOwner,
                  PhotoLimitObserver(this)
              )
              // Returning here skips the missing-view error below.
              return
            }
          }
        }
      }
    }
    // For example, if the done button is absent, missingId still holds setting_photo_done_button.
    // The message then names that resource.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.checkPermission(requireContext())
    // Launchers are registered in onCreate because the fragment must register them before it is
    // started.
    imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      viewModel.onImageUriResult(requireActivity(), it)
    }
    // A finished crop stores its output; a cancelled one skips to the next pending image.
    imageCropperLauncher =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val output = result.data?.let { UCrop.getOutput(it) }
        // A RESULT_OK result without output data also goes to cropNextImage.
        if (result.resultCode == Activity.RESULT_OK && output != null) viewModel.addCroppedImage(output) else viewModel.cropNextImage()
      }
  }

  companion object {
    const val DEFAULT_POSITION: Int = 0
  }
}
