package com.evronor.widget.presentation.view.home.photo;

import app.photo.ui.PhotoAdapter;

import cc.p_2;

import com.evronor.widget.R;

import app.databinding.ItemNewsBinding;

import app.collect.j;
import app.collect.l_2;

/**
 * Applies a toolbar mode to the photo screen. It sets the title text and switches the photo
 * adapter's editable flag.
 */
public final class PhotoToolbarUpdater extends l_2 implements pc.l_2 {

    public final ItemNewsBinding binding;
    public final SettingPhotoFragment fragment;

    public PhotoToolbarUpdater(ItemNewsBinding $binding, SettingPhotoFragment $fragment) {
        super(1);
        this.binding = $binding;
        this.fragment = $fragment;
    }

    @Override
    public final Object u(Object arg) {
        PhotoToolbarAction action = (PhotoToolbarAction) arg;
        // Any action other than the two singletons leaves the title and the adapter unchanged.
        if (j.a(action, PhotoToolbarAction.NormalMode.INSTANCE)) {
            binding.titleView.setText(R.string.setting_photo_toolbar_menu_text_1);

            PhotoAdapter photoAdapter = (PhotoAdapter) fragment.photoAdapterLazy.getValue();
            photoAdapter.editable = false;
            // The refresh comes after the flag change, so it sees the new value.
            photoAdapter.differ.refresh();
        } else if (j.a(action, PhotoToolbarAction.SelectMode.INSTANCE)) {
            binding.titleView.setText(R.string.setting_photo_toolbar_menu_text_2);

            PhotoAdapter photoAdapter2 = (PhotoAdapter) fragment.photoAdapterLazy.getValue();
            photoAdapter2.editable = true;
            photoAdapter2.differ.refresh();
        }
        return p_2.a;
    }
}
