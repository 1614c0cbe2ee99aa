/*
 * Refreshes the live daily photo widgets. It acts only on update, force-update and daily-photo
 * actions, and ignores every other action. Each refresh arms the next-day alarm and gives a
 * default state to widget ids that have none. It then shows a sign-in view when the member check
 * fails; otherwise it puts today's preview image into one shared layout.
 */
package app.widget.live

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import imagesize.imageSize
import coil.transform.RoundedCornersTransformation
import datetime.DateTimeGetter
import app.widget.PreviewUriResolver
import app.widget.WidgetAction
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import app.widget.delegate.WidgetUpdater
import app.widget2.WidgetSupporter
import com.evronor.widget.R
import com.evronor.widget.presentation.widget.live.LiveDailyDalnoMexProvider
import javax.inject.Inject

class LiveDailyDalnoMexUpdater @Inject constructor(
    private val stateRepository: WidgetStateStore,
    private val itemRepository: WidgetRepository,
    private val liveDailyPhotoLogic: PreviewUriResolver,
    private val dateTimeGetter: DateTimeGetter,
    private val supporter: WidgetSupporter
) : WidgetUpdater,
    WidgetSupporter by supporter {

    override suspend fun update(context: Context, src: WidgetUpdater.UpdateSrc) {
        val widgetIds = src.appWidgetIds
        val widgetType = src.widgetType
        when (src.intentAction) {
            is WidgetAction.LiveDailyPhotoAction,
            is WidgetAction.ForceUpdateAction,
            WidgetAction.AppWidgetUpdateAction.instance -> {
                // click intent
                val pendingIntent = Intent(context.applicationContext, LiveDailyDalnoMexProvider::class.java).apply {
                    action = "com.evronor.widget.presentation.widget.live.DailyPhoto"
                }.let {
                    // The fixed request code and the matching intent reuse a single broadcast
                    // PendingIntent, and FLAG_UPDATE_CURRENT refreshes it rather than adding
                    // another.
                    PendingIntent.getBroadcast(context.applicationContext, 523, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                }
                // This is scheduled before the member check, so the daily alarm stays armed even
                // when the sign-in view is shown.
                scheduleNextDayAlarm(context, pendingIntent)

                // register a state for widgets that have none yet
                widgetIds.filter {
                    // Only ids without a stored state are written, so existing widget states are
                    // never reset to the item4_2 default.
                    stateRepository.loadWidget(it) == null
                }.forEach { appWidgetId ->
                    stateRepository.updateState(WidgetState(WidgetItemId.item4_2, WidgetType.LiveDailyPhoto, appWidgetId))
                }

                if (!isAvailableMember()) {
                    showNeedSignInWidget(context, widgetIds, widgetType)
                    // Returning here skips the theme, state lookup and image fetch entirely.
                    return
                }

                val views = RemoteViews(context.packageName, R.layout.common_2_2_layout)
                views.applyTheme(context)

                val item = itemRepository.getState(WidgetItemId.item4_2)
                val today = dateTimeGetter.today()
                val uri = liveDailyPhotoLogic.resolvePreviewUri(item, today)

                // The image is requested at the size derived from the widget type, with all four
                // corners rounded by the widget_corner_rounded dimension.
                val bitmap = fetchImg(context, uri!!, options = widgetType.imageSize(context)) {
                    val radius = context.resources.getDimension(R.dimen.widget_corner_rounded)
                    transformations(
                        RoundedCornersTransformation(radius, radius, radius, radius)
                    )
                }?.toBitmap()
                views.setImageViewBitmap(R.id.bg_background_img, bitmap)
                // One RemoteViews goes to every id in a single call, so all instances show the
                // same image.
                AppWidgetManager.getInstance(context).updateAppWidget(widgetIds.map { it.id }.toIntArray(), views)
            }

            else -> {}
        }
    }
}
