/*
 * Binds the home tab's views from an already inflated home_fragment. The constructor looks up each
 * view through Views.require, so the first missing id aborts bind with a NullPointerException that
 * names it.
 */
package com.evronor.widget.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evronor.widget.R;

/** View binding of home_fragment. */
public final class HomeFragmentBinding {
    public final View root;
    public final ImageView imgIcon;
    public final ImageView homeArtistCoverImg;
    public final HomeListLayoutBinding mailItems;
    public final HomeListLayoutBinding newsItems;
    public final RecyclerView recyclerViewSns;
    public final View spacer;

    private HomeFragmentBinding(View root) {
        this.root = root;
        imgIcon = Views.require(root, R.id.img_icon);
        homeArtistCoverImg = Views.require(root, R.id.home_artist_cover_img);
        // The mail and news sections include the same layout, and each gets its own
        // HomeListLayoutBinding, which searches only inside that include.
        mailItems = HomeListLayoutBinding.bind(Views.require(root, R.id.mail_items));
        newsItems = HomeListLayoutBinding.bind(Views.require(root, R.id.news_items));
        recyclerViewSns = Views.require(root, R.id.recycler_view_sns);
        spacer = Views.require(root, R.id.spacer);
    }

    public static HomeFragmentBinding bind(View view) {
        return new HomeFragmentBinding(view);
    }
}
