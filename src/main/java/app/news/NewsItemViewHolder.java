/*
 * Plain holder for an inflated news row; NewsListAdapter binds its views.
 */
package app.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NewsItemViewHolder extends RecyclerView.ViewHolder {
    public NewsItemViewHolder(View view) {
        super(view);
    }
}
