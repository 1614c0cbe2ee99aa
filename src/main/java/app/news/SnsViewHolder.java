/*
 * A holder with no state of its own. SnsAdapter finds the row's views again on every bind.
 */
package app.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SnsViewHolder extends RecyclerView.ViewHolder {
    public SnsViewHolder(View view) {
        super(view);
    }
}
