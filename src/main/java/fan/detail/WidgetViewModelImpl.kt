/*
 * A view model for a widget setup flow that reports its results through one LiveData of
 * FanWidgetEvent values and keeps a Boolean page flag. Saving widgets and changing pages run in
 * viewModelScope. The wallpaper download first checks the current user's membership. It then
 * creates a MediaStore image entry and copies the bundled asset of the same name into it on the IO
 * dispatcher. It posts either a success event or a failure event. The navigation callbacks do no
 * work of their own and only post one request event each.
 */
package fan.detail

import app.widget.WidgetGroup
import app.widget.WidgetRepository
import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger2
import photo.PhotoImageSetRepository
import app.event.LiveEvent
import fanwidget.FanWidgetEvent
import fanwidget.FanWidgetPageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.compat.postValue
import app.compat.updateValue
import datetime.DateTimeGetter
import account.membership.GroupType
import app.user.UserInfoSource

class WidgetViewModelImpl(
    private val repository: WidgetRepository,
    private val userInfoGetter: UserInfoSource,
    private val dateTimeGetter: DateTimeGetter,
    private val imageSetRepository: PhotoImageSetRepository
) : ViewModel(), WidgetViewModel {
    private val state = MutableLiveData<LiveEvent<FanWidgetEvent>>()
    /**
     * Starts false. changePage sets it to true only when the group equals
     * WidgetGroup.visibleGroup, and isFirstPage exposes it.
     */
    private val isVisible = MutableLiveData<Boolean>(false)
    override fun getState() = state
    override fun isFirstPage() = isVisible
    override fun setToWidget(group: WidgetGroup) {
        // SetToWidgetFinished is sent only after saveWidgets returns for the images listed from
        // the group.
        viewModelScope.launch { repository.listImages(group).run { repository.saveWidgets(this) }; state.updateValue(FanWidgetEvent.SetToWidgetFinished) }
    }
    override fun changePage(group: WidgetGroup) {
        viewModelScope.launch { isVisible.value = group == WidgetGroup.visibleGroup }
    }

    override fun downloadWallpaper(context: Context, group: WidgetGroup) {
        viewModelScope.launch {
            // The block yields a failure event when the user is missing, is not an Arashi member,
            // or has a membership that is not valid now. It yields null when the download may go
            // ahead.
            userInfoGetter.getUserInfo().run {
                if (this == null) {
                   FanWidgetEvent.Failure.Unknown(Exception("not found user"))
                } else membership.let {
                    if (it.type != GroupType.Arashi) FanWidgetEvent.Failure.NotArashiMember
                    else if (!it.isValidAt(dateTimeGetter.now())) FanWidgetEvent.Failure.ExpiredMember
                    else null
                }
            }?.let {
                // Any failure is posted and the download stops before anything is written.
                state.postValue(it)
                return@launch
            }
            val uri = repository.getImageUri(group)

            context.contentResolver.run {
                val outputUri = insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    ContentValues().apply {
                        // The new entry is named after the last path segment of the source URI.
                        put(MediaStore.Images.Media.DISPLAY_NAME, uri.lastPathSegment)
                    }
                )
                val lastSegment = uri.lastPathSegment
                // The asset is opened by that same segment, so both the segment and the new entry
                // URI must be non-null.
                if (lastSegment != null && outputUri != null) {
                    withContext(Dispatchers.IO) {
                        context.assets.open(lastSegment).use { input ->
                            openOutputStream(outputUri)?.use { output ->
                                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                                var bytesCopied: Long = 0
                                var bytes = input.read(buffer)
                                // read returns -1 at end of stream. Each pass writes only the
                                // bytes just read.
                                while (bytes >= 0) {
                                    output.write(buffer, 0, bytes)
                                    bytesCopied += bytes
                                    bytes = input.read(buffer)
                                }
                                Logger2.log("copy size $bytesCopied")
                                // This runs on the IO dispatcher, so it uses postValue, after the
                                // whole asset has been copied.
                                state.postValue(FanWidgetEvent.DownloadSucceeded)
                            }
                        }
                    }
                } else {
                    state.postValue(
                        FanWidgetEvent.Failure.Unknown(
                            NullPointerException("lastSegment or outputUri is null")
                ))}
            }
        }
    }

    override fun setup() {
        // Sets the flag for the group that FanWidgetPageHelper maps to page 0.
        changePage(FanWidgetPageHelper.toPage(0))
    }

    override fun onPrevious() {
        // Each callback maps to a fixed event. For example, onSkip asks for storage permission.
        state.postValue(FanWidgetEvent.SetWallpaperRequested)
    }

    override fun onNext() {
        state.postValue(FanWidgetEvent.CreateDalnoMexRequested)
    }

    override fun onDone() {
        state.postValue(FanWidgetEvent.SignInRequested)
    }

    override fun onSkip() {
        state.postValue(FanWidgetEvent.StoragePermissionRequested)
    }

}
