/*
 * Sets a SpannableStringBuilder on a TextView unchanged, so its styling spans show; the class only
 * holds this static adapter.
 */
package adapters;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

/** Binding adapter for styled text. */
public final class SpannableBindingAdapter {
    private SpannableBindingAdapter() {
    }

    public static void bindSpannable(TextView view, SpannableStringBuilder text) {
        view.setText(text);
    }
}
