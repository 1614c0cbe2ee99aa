package app.widget

/**
 * The platform's int id of one placed widget.
 */
data class AppWidgetId(@JvmField val id: Int) {
    // The same id under the names the first commit's callers read it by.
    @JvmField val appWidgetId: Int = id
    @JvmField val value: Int = id
}
