package com.evronor.widget.presentation.view.home.photo

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.evronor.widget.R
import databinding.FragmentSettingPhotoBinding
import p1.j
import p1.k_2
import app.photo.ui.CropResultHandler
import app.photo.ui.PhotoActionCallback
import app.photo.ui.PhotoAdapter
import app.photo.ui.PhotoLimitObserver
import app.photo.ui.PhotoListUpdater
import app.photo.ui.PhotoSettingViewModel

class SettingPhotoFragment : k_2(R.layout.fragment_setting_photo) {
  /**
   * Reading either launcher before y assigns it throws UninitializedPropertyAccessException.
   */
  private lateinit var pickPhotoLauncher: j
  private lateinit var permissionLauncher: j

  /**
   * NONE skips locking, so the first read of viewModel must not race with another thread.
   */
  private val viewModel: PhotoSettingViewModel by lazy(LazyThreadSafetyMode.NONE) {
    n4.a_2.X(this, SettingPhotoViewModelImpl::class)
  }

  private val photoAdapter: PhotoAdapter by lazy {
    PhotoAdapter(deleteListener)
  }

  /**
   * Declared after photoAdapter, but photoAdapter is lazy and first read in J, so this listener is
   * already set when the adapter is built.
   */
  private val deleteListener = object : PhotoActionCallback {
    override fun onPhotoRemoved(uri: Uri) {
      //confirm with user first
      val builder = u5.b_2(N())
      val params = builder.a
      params.d = params.a.getText(R.string.photo_setting_delete_photo_confirm_dialog_title)
      builder.c { _, _ -> //remove photo
        viewModel.removePhotoByUri(uri)
      }
      // Removal happens only in the confirm callback, so the cancel button leaves the photo in
      // place.
      params.i = params.a.getText(android.R.string.cancel)
      params.j = null
      builder.b()
    }
  }

  override fun J(
      view: View
  ) {
    // Resolve the layout's views one by one; the id of the first missing one is reported
    var missingId = R.id.setting_photo_add_button
    val settingPhotoAddButton = n4.a_2.F(view, R.id.setting_photo_add_button) as MaterialButton?
    if (settingPhotoAddButton != null) {
      missingId = R.id.setting_photo_done_button
      val settingPhotoDoneButton = n4.a_2.F(view, R.id.setting_photo_done_button) as MaterialButton?
      if (settingPhotoDoneButton != null) {
        missingId = R.id.setting_photo_result_recyclerview
        val settingPhotoResultRecyclerview =
          n4.a_2.F(view, R.id.setting_photo_result_recyclerview) as RecyclerView?
        if (settingPhotoResultRecyclerview != null) {
          missingId = R.id.setting_photo_toolbar
          // The toolbar must be present but is not kept; the binding gets only the menu text.
          if ((n4.a_2.F(view, R.id.setting_photo_toolbar) as Toolbar?) != null) {
            missingId = R.id.setting_photo_toolbar_menu_text
            val settingPhotoToolbarMenuText =
              n4.a_2.F(view, R.id.setting_photo_toolbar_menu_text) as TextView?
            if (settingPhotoToolbarMenuText != null) {
              // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
              val binding = FragmentSettingPhotoBinding(
                  view as ConstraintLayout,
                  settingPhotoAddButton,
                  settingPhotoDoneButton,
                  settingPhotoResultRecyclerview,
                  settingPhotoToolbarMenuText
              )
              settingPhotoAddButton.setOnClickListener {
                viewModel.selectPhoto()
              }
              settingPhotoDoneButton.setOnClickListener {
                viewModel.sendResultAndReset()
              }
              settingPhotoResultRecyclerview.adapter = photoAdapter

              settingPhotoToolbarMenuText.setOnClickListener {
                viewModel.onSelectAllClick()
              }
              viewModel.eventsLiveData.e(
                  o(),
                  CropResultHandler(this)
              )
              viewModel.loadingLiveData.e(
                  o(),
                  PhotoListUpdater(this)
              )
              viewModel.selectionLiveData.e(
                  o(),
                  PhotoToolbarUpdater(binding, this)
              )
              fh.a_2.a.a("call observeEvent")
              viewModel.photosLiveData.e(
                  o(),
                  PhotoLimitObserver(this)
              )
              return
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; no listener or observer has been attached by then.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun y(savedInstanceState: Bundle?) {
    super.y(savedInstanceState)
    viewModel.checkPermission(O())
    pickPhotoLauncher = this.M({
      viewModel.onImageUriResult(N(), it)
    }, g.d_2())
    permissionLauncher =
      this.M({ isGranted ->
        viewModel.onPermissionGranted(N(), isGranted)
      }, g.d_2())
  }

  companion object {
    private const val DEFAULT_POSITION: Int = 0
  }
}
