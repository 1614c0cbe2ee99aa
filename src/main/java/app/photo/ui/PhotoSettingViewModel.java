package app.photo.ui;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.c0_2;

import java.util.List;

public interface PhotoSettingViewModel extends PhotoViewModelBase
{
    void addClipPhotos(final ClipData p0);
    
    void addPhotos(final List<? extends Uri> p0);
    
    void clearSelection();
    
    void cropPhoto(final Uri p0);
    
    /**
     * Supplies the output Uri that CropResultHandler passes to UCrop.
     */
    Uri createOutputUri(final Context p0);
    
    void deletePhoto(final Uri p0);
    
    c0_2 getEventsLiveData();
    
    c0_2 getPhotosLiveData();
    
    c0_2 getSelectionLiveData();
    
    void saveChanges();
}
