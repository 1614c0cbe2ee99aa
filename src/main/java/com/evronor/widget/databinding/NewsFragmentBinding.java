/*
 * Binds the news list screen; the toolbar and list lookups, and their failure on a missing id,
 * come from RecyclerFragmentBinding.
 */
package com.evronor.widget.databinding;

import android.view.View;

/** View binding of news_fragment. */
public final class NewsFragmentBinding extends RecyclerFragmentBinding {
    private NewsFragmentBinding(View root) {
        super(root);
    }

    public static NewsFragmentBinding bind(View view) {
        return new NewsFragmentBinding(view);
    }
}
