/*
 * Refreshes the live calendar home-screen widget whenever an update source carries one of four
 * accepted actions. On some of these actions it schedules a next-day broadcast to the calendar
 * provider, then gives default state to widget ids that have none. If a member is signed in, it
 * builds one RemoteViews with a coloured date label and a rounded background photo picked by the
 * current month, and applies it to every id. Otherwise it shows a sign-in widget instead.
 */
package app.widget.live

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import datetime.DateTimeGetter
import logging.Logger2
import app.widget.WidgetAction
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import imagesize.imageSize
import app.widget.delegate.WidgetUpdater
import dalnomex.PhotoWithDateWidgetUpdater
import app.widget2.WidgetSupporter
import coil.transform.RoundedCornersTransformation
import com.evronor.widget.R
import com.evronor.widget.presentation.widget.live.LiveCalendarWidgetProvider
import java.time.Month
import java.time.YearMonth

/**
 * WidgetSupporter is implemented by delegation to supporter, which is also passed in as a
 * constructor argument.
 */
class LiveCalendarWidgetUpdater(
    private val itemRepository: WidgetRepository,
    private val stateRepository: WidgetStateStore,
    private val dateTimeGetter: DateTimeGetter,
    private val supporter: WidgetSupporter
) : WidgetUpdater, WidgetSupporter by supporter {

    /**
     * The widget type from src is only used for the sign-in view; the normal path always uses the
     * LivePhotoWithDate layout and sizing.
     */
    override suspend fun update(context: Context, src: WidgetUpdater.UpdateSrc) {
        val ids = src.appWidgetIds
        val action = src.intentAction
        val type = src.widgetType
        // only these actions refresh the live calendar widget
        if (action is WidgetAction.ForceUpdateAction ||
            action is WidgetAction.LiveCalendarAction || action == WidgetAction.TimeSetAction.instance || action == WidgetAction.AppWidgetUpdateAction.instance
        ) {
            // The next-day alarm is rescheduled only for system widget updates and calendar
            // actions, not for force or time-set actions.
            if (action == WidgetAction.AppWidgetUpdateAction.instance || action is WidgetAction.LiveCalendarAction) {
                // calendar
                val calendarIntent =
                    Intent(context.applicationContext, LiveCalendarWidgetProvider::class.java)
                        .setAction("com.evronor.widget.presentation.widget.live.Calendar")
                // The fixed request code 522 and FLAG_UPDATE_CURRENT make each call match the same
                // PendingIntent rather than add new ones; FLAG_IMMUTABLE is needed because recent
                // Android versions require a mutability flag.
                val calendarPendingIntent = PendingIntent.getBroadcast(
                    context.applicationContext,
                    522,
                    calendarIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                scheduleNextDayAlarm(context, calendarPendingIntent)
            }

            // Only ids with no stored state are seeded, so a widget's existing state is never
            // overwritten here.
            val forceUpdateIds = ids.filter { appWidgetId ->
                stateRepository.loadWidget(appWidgetId) == null
            }
            forceUpdateIds.forEach {
                stateRepository.updateState(
                    WidgetState(
                        WidgetItemId.item4_1,
                        WidgetType.LivePhotoWithDate,
                        it
                    )
                )
            }
        } else {
            // Any other action leaves the widgets untouched.
            return
        }

        // The sign-in check runs after seeding, so new ids get state even when no member is signed
        // in.
        val singedIn = isAvailableMember()
        if (!singedIn) {
            Logger2.log("need sign in")
            showNeedSignInWidget(context, ids, type)
            return
        }
        val widgetItem = itemRepository.getState(WidgetItemId.item4_1)

        val defaultColor = ContextCompat.getColor(context, R.color.live_calendar_txt_color)
        // Any day in June gets the June text colour; every other month uses the default colour.
        val dateColor = YearMonth.from(dateTimeGetter.today()).let {
            if (it.month == Month.JUNE) {
                ContextCompat.getColor(
                    context,
                    R.color.live_calendar_june_txt_color
                )
            } else {
                defaultColor
            }
        }

        val views = RemoteViews(context.packageName, R.layout.photo_with_date_widget_layout)

        // 날짜
        views.setTextViewText(
            R.id.text_date,
            PhotoWithDateWidgetUpdater.PhotoDateTextHelper.buildDateLabel(
                context,
                dateTimeGetter,
                dateColor
            )
        )

        views.setLaunchClickIntent(context, R.id.bg_background_img)

        // Month is zero-padded, so June gives "06.webp". An image with a null path never matches,
        // and the first one found wins.
        val requirePath = String.format("%02d.webp", YearMonth.from(dateTimeGetter.today()).monthValue)
        // If no path matches, the first image is used, and first() throws NoSuchElementException
        // when the item has no images.
        Logger2.log("require path : $requirePath")

        // the image for the current month, else the first one
        val image =
            widgetItem.images.find { it.path?.contains(requirePath) == true } ?: widgetItem.images.first()
        val widgetConfig = WidgetType.LivePhotoWithDate.imageSize(context)

        // The corner radius from the dimension resource is applied equally to all four corners. If
        // fetchImg returns null, null is passed on to setImageViewBitmap.
        fetchImg(context, image, widgetConfig, block = {
            val radius = context.resources.getDimension(R.dimen.widget_corner_rounded)
            transformations(
                RoundedCornersTransformation(
                    topLeft = radius,
                    topRight = radius,
                    bottomRight = radius,
                    bottomLeft = radius
                )
            )
        })?.toBitmap().let { views.setImageViewBitmap(R.id.bg_background_img, it) }

        // One shared RemoteViews is applied to all ids in a single call.
        AppWidgetManager.getInstance(context).updateAppWidget(ids.map { it.id }.toIntArray(), views)

    }
}
