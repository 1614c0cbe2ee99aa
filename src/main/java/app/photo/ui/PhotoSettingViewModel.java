/*
 * A view-model contract for the photo setting screen. It extends PhotoViewModelBase with ways to
 * add images from clip data, picked URI lists, crop results and activity results, and to delete
 * cropped images. It also exposes cropped images, UI events and the toolbar selection as LiveData.
 */
package app.photo.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LiveData;

import app.event.LiveEvent;

import com.evronor.widget.presentation.view.home.photo.PhotoToolbarAction;
import com.evronor.widget.presentation.view.home.photo.PhotoUiEvent;

import java.util.List;

public interface PhotoSettingViewModel extends PhotoViewModelBase
{
    void addClipPhotos(final ClipData clipData);
    
    void addPickedImage(final List<Uri> uris);
    
    void switchPhotoViewState();
    
    void addCroppedImage(final Uri uri);
    
    /**
     * CropResultHandler passes this URI to uCrop as the crop output.
     */
    Uri createOutputUri(final Context context);
    
    void deleteCroppedImage(final Uri uri);
    
    LiveData<List<Uri>> getCroppedImagesLiveData();
    
    LiveData<LiveEvent<PhotoUiEvent>> getUiEventsLiveData();
    
    LiveData<PhotoToolbarAction> getSelectionLiveData();
    
    void cropNextImage();
    
    void onImageUriResult(final Activity activity, final ActivityResult result);
}
