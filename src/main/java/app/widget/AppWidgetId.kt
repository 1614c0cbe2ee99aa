package app.widget

/**
 * The platform's int id of one placed widget.
 */
data class AppWidgetId(@JvmField val id: Int)
