package app.widget

import android.net.Uri

/**
 * Gives access to saved widget items and the images for each WidgetGroup. getState, listImages and
 * the URI getters do not suspend.
 */
interface WidgetRepository {
    fun getUri(group: WidgetGroup): Uri

    fun getState(key: WidgetItemId): WidgetItem

    suspend fun saveState(id: WidgetItemId)

    suspend fun saveWidgets(widgets: List<WidgetItem>)

    suspend fun loadAll(): List<WidgetItem>

    fun listImages(group: WidgetGroup): ArrayList<WidgetItem>

    fun getImageUri(group: WidgetGroup): Uri

}
