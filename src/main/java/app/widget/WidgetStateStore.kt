package app.widget

/**
 * Stores WidgetState per placed widget. loadWidget looks up by AppWidgetId and findBy by
 * WidgetType or WidgetItemId.
 */
interface WidgetStateStore {
    suspend fun findBy(type: WidgetType): List<WidgetState>

    suspend fun updateState(state: WidgetState)

    suspend fun loadWidget(appWidgetId: AppWidgetId): WidgetState?

    suspend fun findBy(widgetItemId: WidgetItemId): List<WidgetState>

    suspend fun deleteBy(appWidgetId: AppWidgetId)
}
