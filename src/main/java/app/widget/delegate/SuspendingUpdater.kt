package app.widget.delegate

import android.content.Context

/**
 * The suspending update of WidgetUpdater, declared here so that Kotlin updaters override it.
 */
interface SuspendingUpdater {
	suspend fun update(context: Context, src: WidgetUpdater.UpdateSrc)
}
