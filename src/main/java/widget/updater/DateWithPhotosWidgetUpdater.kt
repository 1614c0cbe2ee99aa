/*
 * Redraws date-with-photo home screen widgets, but only for a fixed set of widget actions; any
 * other action returns before doing anything. For those actions it schedules the next-day alarm
 * with a broadcast aimed at the daily calendar provider. It then gives every widget id without
 * stored state a default DateWithPhotos state, and shows the sign-in layout instead when
 * isAvailableMember reports false. Otherwise it fetches one photo from the stored item with
 * rounded corners, and fills each widget's RemoteViews with today's month, day and weekday, that
 * image and a launch click action.
 */
package widget.updater

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.compat.CompatUtils
import datetime.DateTimeGetter
import imagesize.imageSize
import app.widget.WidgetAction
import app.widget.WidgetItem
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import app.widget.delegate.WidgetUpdater
import app.widget2.WidgetSupporter
import coil.transform.RoundedCornersTransformation
import com.evronor.widget.R
import com.evronor.widget.ui.widget.calendar.DailyCalendarWidgetProvider

/**
 * DateWithPhotosWidgetのupdate処理
 */
internal class DateWithPhotosWidgetUpdater(
    private val itemRepository: WidgetRepository,
    private val stateRepository: WidgetStateStore,
    private val dateTimeGetter: DateTimeGetter,
    private val supporter: WidgetSupporter
) : WidgetUpdater,
    WidgetSupporter by supporter {
    override suspend fun update(
        context: Context,
        src: WidgetUpdater.UpdateSrc
    ) {
        val appWidgetIds = src.appWidgetIds
        // Only these actions rebuild the widgets. The two instance entries match by equality and
        // the others match by type.
        val createWidgetIntent = when (src.intentAction) {
            is WidgetAction.DailyCalendarAction,
            WidgetAction.TimeSetAction.instance,
            WidgetAction.AppWidgetUpdateAction.instance,
            WidgetAction.WrapperConfigurationChangedAction.instance,
            is WidgetAction.ForceUpdateAction -> {
                true
            }

            else -> {
                false
            }
        }
        if (!createWidgetIntent) {
            return
        }

        val clickIntent = Intent(context.applicationContext, DailyCalendarWidgetProvider::class.java)
        clickIntent.action = "com.evronor.widget.ui.widget.calendar.DailyCalendar"
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with the same request code and
        // intent and updates its extras, while FLAG_IMMUTABLE keeps senders from altering it.
        val pendingIntent = PendingIntent.getBroadcast(
            context.applicationContext,
            518,
            clickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        scheduleNextDayAlarm(context, pendingIntent)

        val widgetType = src.widgetType
        // Seeds state only for ids with nothing stored, so existing states are never overwritten.
        appWidgetIds.filter {
            stateRepository.loadWidget(it) == null
        }.forEach {
            stateRepository.updateState(
                WidgetState(WidgetItemId.item2_2, WidgetType.DateWithPhotos, it)
            )
        }

        // not needed, hide
        val itemNeedsUpdate = isAvailableMember()
        // Non-members get the sign-in layout and no photo is fetched.
        if (!itemNeedsUpdate) {
            showNeedSignInWidget(context, appWidgetIds, widgetType)
            return
        }

        // The cast throws if the stored state is not a WidgetItem, and first() throws when its
        // image list is empty.
        val item = itemRepository.getState(WidgetItemId.item2_2) as WidgetItem
        val imageUri = item.images.first()
        // The size depends only on the widget type, so one fetched drawable is shared by every
        // widget id.
        val options = widgetType.imageSize(context)

        val drawable = fetchImg(
            context,
            imageUri,
            options
        ) {
            // The same dimension on all four corners gives uniform rounding.
            val cornerDimen = context.resources.getDimension(R.dimen.widget_corner_rounded)
            val cornerTransform =
                RoundedCornersTransformation(cornerDimen, cornerDimen, cornerDimen, cornerDimen)
            transformations(cornerTransform)
        }

        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetIds.forEach {
            val widgetState = context.computeOffset(it)

            val today = dateTimeGetter.today()
            val layoutId = R.layout.date_with_photos_widget_layout
            val remoteViews = RemoteViews(context.packageName, layoutId)
                .apply {
                    setTextViewText(R.id.month_text, CompatUtils.getUpperMonthName(today))
                    setTextViewText(R.id.day_text, CompatUtils.formatDayOfMonth(today))
                    setTextViewText(R.id.week_text, CompatUtils.getShortDayName(today))
                    // If fetchImg returns null, the safe call passes a null bitmap.
                    setImageViewBitmap(R.id.bg_background_img, drawable?.toBitmap())
                    setLaunchClickIntent(context, R.id.bg_background_img)
                    // Only the right edge gets padding, taken from each widget's own computed
                    // insets.
                    setViewPadding(R.id.right_area, 0, 0, widgetState.insets(context).padding, 0)
                }

            appWidgetManager.updateAppWidget(it.id, remoteViews)
        }
    }
}
