package app.compat;

import android.widget.TextView;

import text.FormattedText;

/**
 * Temporary: the member the data bindings call until CompatUtils.kt joins the build (then delete
 * this file and give CompatUtils.kt's setTextFrom a text.FormattedText parameter).
 */
public final class CompatUtils {
    private CompatUtils() {
    }

    /** Sets the text resolved from text on view; does nothing when text is null. */
    public static void setTextFrom(TextView view, FormattedText text) {
        if (text == null) return;
        view.setText(text.resolve(view.getContext()));
    }
}
