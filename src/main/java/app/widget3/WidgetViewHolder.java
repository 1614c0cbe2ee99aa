/*
 * Holds one inflated row view and caches none of its children; the adapter looks them up on each
 * bind.
 */
package app.widget3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WidgetViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE = 0;

    public WidgetViewHolder(View view) {
        super(view);
    }
}
