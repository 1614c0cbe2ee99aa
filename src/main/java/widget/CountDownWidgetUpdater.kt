/*
 * Refreshes count-down widgets when one of three update actions arrives and ignores any other
 * action. After passing that gate, it first schedules an alarm that broadcasts back to the
 * count-down provider. It then stores default state for widget ids that have none and checks
 * membership. Non-members get the sign-in view; members get a single RemoteViews with the item's
 * first image, rounded and clickable, pushed to every id. Helpers such as scheduleNextDayAlarm and
 * fetchImg come from the delegated WidgetSupporter.
 */
package widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.widget.WidgetAction
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import app.widget.delegate.WidgetUpdater
import app.widget2.WidgetSupporter
import com.evronor.widget.R
import com.evronor.widget.ui.widget.countdown.CountDownWidgetProvider
import coil.transform.RoundedCornersTransformation
import imagesize.imageSize

class CountDownWidgetUpdater(
    private val stateRepository: WidgetStateStore,
    private val itemRepository: WidgetRepository,
    supporter: WidgetSupporter,
) : WidgetUpdater,
    WidgetSupporter by supporter {
    override suspend fun update(context: Context, src: WidgetUpdater.UpdateSrc) {
        val appWidgetIds = src.appWidgetIds
        val intentAction = src.intentAction
        val widgetType = src.widgetType
        // For example, an unrelated broadcast yields false, so nothing is scheduled, stored or
        // redrawn.
        val shouldLoadData = when (intentAction) {
            is WidgetAction.CountDownAction,
            is WidgetAction.ForceUpdateAction,
            WidgetAction.AppWidgetUpdateAction.instance -> true

            else -> false
        }
        if (!shouldLoadData) return

        val updateIntent = Intent(context.applicationContext, CountDownWidgetProvider::class.java)
            .apply {
                action = "com.evronor.widget.ui.widget.countdown.CountDown"
            }.let {
                // Fixed request code 517 with FLAG_UPDATE_CURRENT reuses and updates one
                // PendingIntent across calls; FLAG_IMMUTABLE keeps the intent unchangeable by the
                // receiver.
                PendingIntent.getBroadcast(
                    context.applicationContext,
                    517,
                    it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        // This runs before the membership check, so the alarm is set again even when the sign-in
        // view is shown.
        scheduleNextDayAlarm(context, updateIntent)
        // Only ids without stored state are kept. For example, ids 3 and 7 with only 7 stored give
        // just 3, so existing state is never overwritten.
        val bindList = appWidgetIds.filterNot {
            stateRepository.loadWidget(it) != null
        }
        for (widget in bindList) {
            stateRepository.updateState(WidgetState(WidgetItemId.countDown, WidgetType.CountDown, widget))
        }
        if (!isAvailableMember()) {
            showNeedSignInWidget(context, appWidgetIds, widgetType)
            return
        }
        val state = itemRepository.getState(WidgetItemId.countDown)
        val views = RemoteViews(context.packageName, R.layout.common_2_2_layout)
        views.setViewClickIntent(context, R.id.bg_background_img, liveLink)
        // state.images must be non-empty, because first() throws on an empty list.
        val imageUri = state.images.first()
        val imageLoadOptions = widgetType.imageSize(context)
        val image = fetchImg(context, imageUri, imageLoadOptions) {
            val radius = context.resources.getDimension(R.dimen.widget_corner_rounded)
            transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        }
        // The image is nullable, so a failed fetch passes null instead of a bitmap.
        views.setImageViewBitmap(R.id.bg_background_img, image?.toBitmap())
        val manager: AppWidgetManager = AppWidgetManager.getInstance(context)
        // Every id receives the same views in one call.
        manager.updateAppWidget(appWidgetIds.map { it.id }.toIntArray(), views)
    }

    companion object {

        /**
         * The link is built once, when the companion object is first used, with the utm_source
         * query parameter appended.
         */
        val liveLink: Uri = Uri.parse("https://online.shop.example/s/shop/page/LiveEvent")
            .buildUpon()
            .appendQueryParameter("utm_source", "sample-widget-android")
            .build()
    }
}
