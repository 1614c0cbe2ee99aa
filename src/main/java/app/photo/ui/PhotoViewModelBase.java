package app.photo.ui;

import android.content.Context;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.c0_2;

/**
 * Base interface shared by the photo settings view models.
 */
public interface PhotoViewModelBase
{
    void checkPermission(final Context p0);
    
    c0_2 getLoadingLiveData();
    
    b0_2 getStateLiveData();
}
