/*
 * Receives per-item delete, edit and select actions; canEdit gates the edit icon.
 */
package app.widget3;

import app.widget.WidgetItem;

public interface WidgetActionListener {
    void onDelete(WidgetItem item);
    void onEdit(WidgetItem item);
    void onSelect(WidgetItem item);
    boolean canEdit();
}
