/*
 * Keeps a queue of picked image Uris waiting to be cropped and the list of stored photos, and
 * exposes both as LiveData together with the photo count, a toolbar mode and one-shot UI events.
 * Picked images, whether from a result intent or from ClipData, fill the queue. Each cropped image
 * is saved with the current time, the stored list is reloaded, and then the head of the queue is
 * dropped so the next Uri comes up. The 30-photo limit is checked before the queue is filled and
 * before each save. Deleting removes both the local file and its store entry.
 */
package com.evronor.widget.presentation.view.home.photo

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.event.LiveEvent
import app.compat.postWrappedValue
import app.photo.domain.PhotoItem
import photo.PhotoStore
import app.photo.ui.PhotoSettingViewModel
import datetime.DateTimeGetter
import java.io.File
import kotlinx.coroutines.launch

class SettingPhotoViewModelImpl(
  private val photoStore: PhotoStore,
  private val dateTimeGetter: DateTimeGetter
) : ViewModel(), PhotoSettingViewModel {
  private val uiEvents = MutableLiveData<LiveEvent<PhotoUiEvent>>()

  private val croppedImages = MutableLiveData<List<Uri>>()
  private val photoItems = MutableLiveData<List<PhotoItem>>()

  private object CountPhotosFunction : Function1<List<PhotoItem>, Int> {
    override fun invoke(items: List<PhotoItem>): Int = items.size
  }

  /**
   * The count is recomputed on every change to photoItems; for example, three stored items give 3.
   */
  private val visiblePhotos: LiveData<Int> = photoItems
    .map(CountPhotosFunction)

  override fun getUiEventsLiveData(): LiveData<LiveEvent<PhotoUiEvent>> = uiEvents

  private val viewState = MutableLiveData<PhotoToolbarAction?>(PhotoToolbarAction.NormalMode.INSTANCE)
  override fun getSelectionLiveData(): LiveData<PhotoToolbarAction?> = viewState

  override fun getCroppedImagesLiveData(): LiveData<List<Uri>> = croppedImages
  override fun getLoadingLiveData(): LiveData<List<PhotoItem>> = photoItems

  override fun getStateLiveData(): LiveData<Int> = visiblePhotos

  override fun addCroppedImage(uri: Uri) {
    viewModelScope.launch {
      validateAddPickedUrl {
        photoStore.savePhoto(PhotoItem(uri = uri, time = dateTimeGetter.now()))
        // The list is reloaded after the save so the next limit check counts the new photo.
        photoItems.value = photoStore.getAllPhotos()
        // Runs only after the save has finished, because it is called inside the launched block.
        cropNextImage()
      }
    }
  }

  override fun addClipPhotos(data: ClipData) {
    val uris = ArrayList<Uri>()
    // Collects the Uri of each clip item, keeping their order.
    repeat(data.itemCount) { uris += data.getItemAt(it).uri }
    addPickedImage(uris)
  }

  override fun cropNextImage() {
    // The first pending image is the one just cropped (or skipped); the rest wait their turn.
    val list = croppedImages.value.orEmpty().drop(1)
    // For example, pending [a, b, c] becomes [b, c] and passes through the limit check, while [a,
    // b] becomes [b] and is set without the check.
    when (list.size) {
      // With nothing left, the pending list is emptied and no crop is launched.
      0 -> croppedImages.value = list
      1 -> {
        croppedImages.value = list.toList()
      }
      else -> {
        validateAddPickedUrl {
          croppedImages.value = list.toList()
        }
      }
    }
  }

  // Runs the block only while fewer than 30 photos are stored; otherwise drops the pending images
  private fun validateAddPickedUrl(block: suspend () -> Unit) {
    // The size comes from the last loaded photoItems, so it is 0 until checkPermission or a save
    // has loaded the store.
    if (photoItems.value.orEmpty().size < 30) {
      viewModelScope.launch {
        block()
      }
    } else {
      croppedImages.value = emptyList()
      uiEvents.postWrappedValue(PhotoUiEvent.Reload.INSTANCE)
    }
  }

  override fun deleteCroppedImage(uri: Uri) {
    viewModelScope.launch {
      // A failed check throws inside the coroutine, so neither the file nor the store entry is
      // touched.
      require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
      val path = uri.path ?: throw IllegalArgumentException("Uri path is null: $uri")
      val file = File(path)
      file.delete()
      photoStore.removePhoto(uri)
      photoItems.value = photoStore.getAllPhotos()
    }
  }

  override fun addPickedImage(list: List<Uri>) {
    validateAddPickedUrl {
      croppedImages.value = list
    }
  }

  override fun switchPhotoViewState() {
    viewModelScope.launch {
      // Any other value, null included, becomes null.
      viewState.value = when (viewState.value) {
        PhotoToolbarAction.NormalMode.INSTANCE -> PhotoToolbarAction.SelectMode.INSTANCE
        PhotoToolbarAction.SelectMode.INSTANCE -> PhotoToolbarAction.NormalMode.INSTANCE
        else -> null
      }
    }
  }

  override fun createOutputUri(context: Context): Uri {
    // The file name uses the current time in whole epoch seconds, inside a cropped_img folder
    // under the app's files directory, which is created on first use.
    val timeInMillis = dateTimeGetter.now().epochSecond
    val filename = "cropped_img_$timeInMillis.png"
    val root = File(context.filesDir, "cropped_img")
    if (!root.exists()) {
      root.mkdirs()
    }

    return Uri.fromFile(File(root, filename))
  }

  override fun checkPermission(context: Context) {
    // Resets the toolbar to normal mode and loads the stored photos that the count and the limit
    // check rely on.
    viewState.value = PhotoToolbarAction.NormalMode.INSTANCE
    viewModelScope.launch {
      photoItems.value = photoStore.getAllPhotos()
    }
  }

  override fun onImageUriResult(activity: Activity, result: ActivityResult) {
    // Several picked images come as ClipData, a single one as the data Uri.
    val data = result.data ?: return
    val clipData = data.clipData
    // If the data has neither ClipData nor a Uri, nothing is queued.
    if (clipData != null) addClipPhotos(clipData) else data.data?.let { addPickedImage(listOf(it)) }
  }
}
