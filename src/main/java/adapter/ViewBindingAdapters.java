package adapter;

import android.view.View;

/** Binding adapters for plain views. */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
