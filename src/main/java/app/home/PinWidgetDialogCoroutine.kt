/*
 * Asks the launcher to pin a widget for one item, showing a rendered preview and registering a
 * broadcast that reaches AddByDialogWidgetPickerSuccessReceiver with the item's raw id once
 * pinning succeeds.
 */
package app.home

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import support.createPreview
import widgetids.toComponentName
import app.widget.WidgetItem
import app.widget.WidgetItemIds
import com.evronor.widget.presentation.view.home.MyWidgetFragment
import com.evronor.widget.presentation.widget.AddByDialogWidgetPickerSuccessReceiver
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

suspend fun CoroutineScope.pinWidgetDialog(
    hostFragment: MyWidgetFragment,
    widgetItem: WidgetItem,
) {
    val activityContext = hostFragment.requireActivity()
    val widgetItemId = widgetItem.id
    Timber.d("create pendingIntent $widgetItemId")
    val extras = Bundle().apply {
        putString("widget_item_id_key", widgetItemId.raw)
    }
    val intent =
        Intent(activityContext, AddByDialogWidgetPickerSuccessReceiver::class.java).apply {
            putExtras(extras)
        }
    val index = WidgetItemIds.all.indexOf(widgetItemId)
    // An id missing from WidgetItemIds.all throws here, before any PendingIntent exists.
    require(index != -1)
    // one request code per widget item, kept within 16 bits
    val requestCode = (2131296782 + index) and 0xffff
    // FLAG_UPDATE_CURRENT refreshes extras on an existing intent with this request code;
    // FLAG_MUTABLE lets the system add the new widget id to the callback intent.
    val pendingIntent = PendingIntent.getBroadcast(
        activityContext,
        requestCode,
        intent,
        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    val hostContext = hostFragment.requireContext()
    // The preview travels under the platform's "appWidgetPreview" key for the confirmation dialog.
    val remoteViews = widgetItem.createPreview(hostContext)
    val previewExtras = Bundle().apply {
        putParcelable("appWidgetPreview", remoteViews)
    }

    // The success PendingIntent fires only after the user confirms pinning.
    AppWidgetManager.getInstance(hostFragment.requireContext())
        .requestPinAppWidget(
            // provider
            widgetItem.type.toComponentName(hostFragment.requireContext()),
            // extras
            previewExtras,
            // success callback
            pendingIntent
        )
}
