/*
 * A shared view-model contract: a permission check that takes a Context, plus LiveData for a
 * PhotoItem list and an integer state.
 */
package app.photo.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.photo.domain.PhotoItem;

public interface PhotoViewModelBase
{
    void checkPermission(final Context context);
    
    LiveData<List<PhotoItem>> getLoadingLiveData();
    
    LiveData<Integer> getStateLiveData();
}
