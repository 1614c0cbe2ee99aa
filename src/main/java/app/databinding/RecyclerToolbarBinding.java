/*
 * Keeps the list view passed to its constructor so callers can reach it directly.
 */
package app.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerToolbarBinding {
    public final RecyclerView recyclerView;

    public RecyclerToolbarBinding(RecyclerView recyclerView_, Toolbar toolbar) {
        recyclerView = recyclerView_;
    }

}
