/*
 * Refreshes the daily photo widgets on the daily-photo, force-update and standard update actions,
 * and ignores every other action. Each run re-arms the next-day alarm, gives every id without a
 * stored state an item2_5 DailyPhoto state, and only then checks membership. Non-members get the
 * sign-in view. Members get one shared view whose background is today's photo with rounded
 * corners, pushed to all ids at once. The alarm, image-fetch and theme helpers come from the
 * delegated WidgetSupporter.
 */
package app.widget.dailyphoto

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.widget.DailyPhotoLogic
import app.widget.WidgetAction
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import app.widget.delegate.WidgetUpdater
import app.widget2.WidgetSupporter
import coil.transform.RoundedCornersTransformation
import com.evronor.widget.R
import com.evronor.widget.ui.widget.photo.DailyDalnoMexProvider
import datetime.DateTimeGetter
import imagesize.imageSize

/**
 * Draws the daily photo widget (item2_5): the photo that DailyPhotoLogic gives for today, redrawn
 * by an alarm at the start of the next day.
 */
class DailyDalnoMexUpdater(
    private val stateRepository: WidgetStateStore,
    private val itemRepository: WidgetRepository,
    private val dailyPhotoLogic: DailyPhotoLogic,
    private val dateTimeGetter: DateTimeGetter,
    private val supporter: WidgetSupporter
) : WidgetUpdater,
    WidgetSupporter by supporter {

    override suspend fun update(context: Context, src: WidgetUpdater.UpdateSrc) {
        val widgetIds = src.appWidgetIds
        val widgetType = src.widgetType
        when (src.intentAction) {
            is WidgetAction.DailyPhotoAction,
            is WidgetAction.ForceUpdateAction,
            WidgetAction.AppWidgetUpdateAction.instance -> {
                // The alarm's broadcast goes to DailyDalnoMexProvider with this action string.
                val pendingIntent = Intent(context.applicationContext, DailyDalnoMexProvider::class.java).apply {
                    action = "com.evronor.widget.ui.widget.photo.DailyPhoto"
                }.let {
                    // The fixed request code, intent and flags make each run yield the same
                    // PendingIntent. FLAG_IMMUTABLE is required for PendingIntents on Android 12
                    // and later.
                    PendingIntent.getBroadcast(context.applicationContext, 519, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                }
                // Armed before the membership check, so the next-day refresh stays scheduled even
                // while the sign-in view is shown.
                scheduleNextDayAlarm(context, pendingIntent)

                // register a state for widgets that have none yet
                widgetIds.filter {
                    // loadWidget runs for each id in turn, and ids that already have a state keep
                    // it.
                    stateRepository.loadWidget(it) == null
                }.forEach { appWidgetId ->
                    stateRepository.updateState(WidgetState(WidgetItemId.item2_5, WidgetType.DailyPhoto, appWidgetId))
                }

                // States are stored before this check, so widgets of non-members are registered
                // too.
                if (!isAvailableMember()) {
                    showNeedSignInWidget(context, widgetIds, widgetType)
                    return
                }

                val views = RemoteViews(context.packageName, R.layout.common_2_2_layout)
                views.applyTheme(context)

                // Every widget uses the item2_5 state, so all ids show the same photo.
                val item = itemRepository.getState(WidgetItemId.item2_5)
                // The date comes from dateTimeGetter, so the photo changes only when an update
                // runs after midnight, such as the next-day alarm.
                val uri = dailyPhotoLogic.getTodayPhotoUri(item, dateTimeGetter.today())

                // The non-null assertion needs a photo for today. A null uri ends the update with
                // a NullPointerException before any view is pushed.
                val bitmap = fetchImg(context, uri!!, options = widgetType.imageSize(context)) {
                    // getDimension gives the radius in pixels, and the same value goes to all four
                    // corners.
                    val radius = context.resources.getDimension(R.dimen.widget_corner_rounded)
                    transformations(RoundedCornersTransformation(radius, radius, radius, radius))
                }?.toBitmap()
                // If the fetch returns null, the null bitmap is passed on to the image view.
                views.setImageViewBitmap(R.id.bg_background_img, bitmap)
                // One updateAppWidget call pushes the same views to every id in the batch.
                AppWidgetManager.getInstance(context).updateAppWidget(widgetIds.map { it.id }.toIntArray(), views)
            }

            else -> {}
        }
    }
}
