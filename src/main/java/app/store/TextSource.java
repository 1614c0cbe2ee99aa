/*
 * Supplies text directly, as a Task, and refreshes it on demand.
 */
package app.store;

import com.google.android.gms.tasks.Task;

public interface TextSource {
    String getText();
    Task<String> getTextFlow();
    void refresh();
}
