package app.widget.impl

import app.widget.WidgetItemId

/**
 * Specifies how widgets are accessed.
 */
interface WidgetRepository {
  suspend fun findAll(): List<WidgetItemId>

  suspend fun removeById(item: WidgetItemId)

  suspend fun store(widgets: List<WidgetItemId>)
}
