package app.widget;

import android.net.Uri;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;

public interface PreviewUriResolver {
    /**
     * Kotlin suspend signature: the Uri is delivered through the continuation.
     */
    public abstract Object resolvePreviewUri(WidgetItem widgetItem, LocalDate localDate, Continuation<? super Uri> continuation);
}
