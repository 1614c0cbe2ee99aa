/*
 * Reacts to PhotoToolbarAction values by setting the toolbar title in an ItemNewsBinding and
 * switching the fragment's PhotoAdapter in or out of edit mode. NormalMode sets text_1 and
 * editable to false, SelectMode sets text_2 and editable to true, and any other value, null
 * included, changes nothing.
 */
package com.evronor.widget.presentation.view.home.photo;

import app.photo.ui.PhotoAdapter;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.evronor.widget.R;

import app.databinding.ItemNewsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoToolbarUpdater extends Lambda implements Function1, Observer {

    public final ItemNewsBinding binding;
    public final SettingPhotoFragment fragment;

    public PhotoToolbarUpdater(ItemNewsBinding $binding, SettingPhotoFragment $fragment) {
        super(1);
        this.binding = $binding;
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // A null argument passes this cast and matches neither branch; a value of another type
        // throws ClassCastException.
        PhotoToolbarAction action = (PhotoToolbarAction) arg;
        if (Intrinsics.areEqual(action, PhotoToolbarAction.NormalMode.INSTANCE)) {
            binding.titleView.setText(R.string.setting_photo_toolbar_menu_text_1);

            PhotoAdapter photoAdapter = (PhotoAdapter) fragment.getPhotoAdapter();
            photoAdapter.editable = false;
            // Rebinds every visible row so each one picks up the new editable flag at once, not
            // only rows bound later.
            photoAdapter.notifyDataSetChanged();
        } else if (Intrinsics.areEqual(action, PhotoToolbarAction.SelectMode.INSTANCE)) {
            binding.titleView.setText(R.string.setting_photo_toolbar_menu_text_2);

            PhotoAdapter photoAdapter2 = (PhotoAdapter) fragment.getPhotoAdapter();
            photoAdapter2.editable = true;
            photoAdapter2.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    /** Handed to LiveData.observe as its observer. */
    @Override
    public final void onChanged(final Object o) {
        invoke(o);
    }
}
