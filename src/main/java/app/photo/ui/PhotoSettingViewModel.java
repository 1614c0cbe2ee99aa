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
    void addClipPhotos(final ClipData p0);
    
    void addPickedImage(final List<Uri> p0);
    
    void switchPhotoViewState();
    
    void addCroppedImage(final Uri p0);
    
    /**
     * Supplies the output Uri that CropResultHandler passes to UCrop.
     */
    Uri createOutputUri(final Context p0);
    
    void deleteCroppedImage(final Uri p0);
    
    LiveData<List<Uri>> getEventsLiveData();
    
    LiveData<LiveEvent<PhotoUiEvent>> getPhotosLiveData();
    
    LiveData<PhotoToolbarAction> getSelectionLiveData();
    
    void cropNextImage();
    
    void onImageUriResult(final Activity p0, final ActivityResult p1);
}
