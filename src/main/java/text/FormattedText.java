package text;

import android.content.Context;

/** A text resolved against a Context when shown (a string resource, a plain string, or several in a row). */
public interface FormattedText {
    CharSequence format(Context context);
}
