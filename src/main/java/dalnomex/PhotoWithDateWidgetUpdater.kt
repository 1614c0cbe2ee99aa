/*
 * Refreshes the photo-with-date home-screen widgets. update ignores all but four actions, re-arms
 * a daily broadcast for two of them, then loads each widget's stored state and splits the states
 * by item id. Each group is rendered with a date label and a rounded image into one shared
 * RemoteViews. If the member check fails, every passed widget gets a sign-in view instead. When no
 * stored state matches, a state is written for each id and nothing is drawn; PhotoDateTextHelper
 * builds the label and month colour from dateTimeGetter.today().
 */
package dalnomex

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import coil.transform.RoundedCornersTransformation
import imagesize.imageSize
import datetime.DateTimeGetter
import app.widget.WidgetAction
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import app.widget.delegate.WidgetUpdater
import app.widget2.WidgetSupporter
import com.evronor.widget.R
import com.evronor.widget.ui.widget.calendar.CalendarWidgetProvider
import logging.Logger2
import app.compat.CompatUtils
import java.time.Month
import java.time.YearMonth

/**
 * Implements WidgetSupporter by forwarding to supporter, so helpers not declared here, such as
 * isAvailableMember, fetchImg and scheduleNextDayAlarm, are called without a receiver; item data
 * comes from itemRepository and per-widget state from stateRepository.
 */
class PhotoWithDateWidgetUpdater(
    private val itemRepository: WidgetRepository,
    private val stateRepository: WidgetStateStore,
    private val dateTimeGetter: DateTimeGetter,
    private val supporter: WidgetSupporter
) : WidgetUpdater, WidgetSupporter by supporter {
    override suspend fun update(
        context: Context,
        updateSrc: WidgetUpdater.UpdateSrc
    ) {
        val widgetIds = updateSrc.appWidgetIds
        val action = updateSrc.intentAction
        val widgetType = updateSrc.widgetType
        // Any other action returns here with no logging and no side effects; ForceUpdateAction and
        // PhotoWithDateAction are matched by type, the other two by identity with their single
        // instance.
        if (!(action is WidgetAction.ForceUpdateAction ||
                    action is WidgetAction.PhotoWithDateAction ||
                    action == WidgetAction.AppWidgetUpdateAction.instance ||
                    action == WidgetAction.TimeSetAction.instance)
        ) {
            return
        }
        Logger2.instance.log("do handling")
        // Only a widget-update broadcast or a photo-with-date action re-arms the next-day alarm;
        // force and time-set updates redraw without rescheduling.
        if (action == WidgetAction.AppWidgetUpdateAction.instance || action is WidgetAction.PhotoWithDateAction) {
            Logger2.instance.log("set timer")
            val timerAlarm = Intent(
                context.applicationContext,
                CalendarWidgetProvider::class.java
            ).apply {
                this.action = "com.evronor.widget.ui.widget.calendar.Calendar"
            }
            // A fixed request code with FLAG_UPDATE_CURRENT makes repeated calls resolve to the
            // same PendingIntent for this intent rather than creating new ones; FLAG_IMMUTABLE
            // satisfies the mutability flag that newer Android versions require.
            val timerIntent =
                PendingIntent.getBroadcast(
                    context.applicationContext,
                    0x202,
                    timerAlarm,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            scheduleNextDayAlarm(context, timerIntent)
        }
        // Ids without a stored state are dropped by mapNotNull, and states for any other item id
        // are removed, so states01 and states02 together hold exactly what is left.
        val states = widgetIds
            .mapNotNull {
                stateRepository.loadWidget(it)
            }
            .filter {
                it.itemId == WidgetItemId.item1_1 ||
                        it.itemId == WidgetItemId.item2_1
            }
        val states01 = states.filter {
            it.itemId == WidgetItemId.item1_1
        }
        val states02 = states.filter {
            it.itemId == WidgetItemId.item2_1
        }
        if (states01.isNotEmpty() || states02.isNotEmpty()) {
            // The member check runs only when at least one matching state exists, so unknown
            // widgets never trigger it.
            val isLogin = isAvailableMember()
            if (!isLogin) {
                Logger2.instance.log("need sign in")
                // Every passed id gets the sign-in view, including ids whose state was missing or
                // belonged to another item.
                showNeedSignInWidget(
                    context = context,
                    targets = widgetIds,
                    widgetType = widgetType
                )
                return
            }
            // The two groups are drawn independently, item1_1 first, so a failure while drawing
            // the first group leaves the second untouched.
            if (states01.isNotEmpty()) {
                updatePhotoWithDate01(context, states01)
            }
            if (states02.isEmpty()) return
            updatePhotoWithDate02(context, states02)
        } else {
            Logger2.instance.log("photo with date widget id not found")
            // With an empty id array there is nothing to repair, so the method ends without
            // writing state.
            if(widgetIds.isEmpty()) return
            Logger2.instance.log("workaround fix")
            // No stored state for these widgets: store one so they are handled next time
            for (appWidgetId in widgetIds) {
                // The stored state carries fixIdPhotoWithDate rather than item1_1 or item2_1, and
                // no view is pushed to these widgets in this call.
                val fixState =
                    WidgetState(
                        WidgetItemId.fixIdPhotoWithDate,
                        WidgetType.PhotoWithDate,
                        appWidgetId
                    )
                stateRepository.updateState(fixState)
            }
        }
    }

    /**
     * Draws item1_1's first image under an uncoloured date label, so the text keeps the colour
     * from its TextAppearance style; first() throws NoSuchElementException if the item has no
     * images.
     */
    private suspend fun updatePhotoWithDate01(
        context: Context,
        states01: List<WidgetState>
    ) {
        val item01 = itemRepository.getState(
            WidgetItemId.item1_1
        )
        val views01 = RemoteViews(context.packageName, R.layout.photo_with_date_widget_layout)
        val dateText = PhotoDateTextHelper.buildDateLabel(context, dateTimeGetter, null)
        views01.setTextViewText(R.id.text_date, dateText)
        views01.setLaunchClickIntent(context, R.id.bg_background_img)
        val selectedImage = item01.images.first()
        // The corner radius read from the widget_corner_rounded dimension is applied to all four
        // corners before the image is returned.
        val image = fetchImg(context, selectedImage, WidgetType.PhotoWithDate.imageSize(context)) {
            val radius = context.resources.getDimension(R.dimen.widget_corner_rounded)
            transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        }
        // If fetchImg returns null, the ImageView is given a null bitmap instead of keeping its
        // previous picture.
        views01.setImageViewBitmap(R.id.bg_background_img, image?.toBitmap())
        // All ids in the group get the same RemoteViews in a single updateAppWidget call.
        val widgetIds = states01.map {
            it.appWidgetId.id
        }.toIntArray()
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(widgetIds, views01)
    }

    private suspend fun updatePhotoWithDate02(
        context: Context,
        states02: List<WidgetState>
    ) {
        val item02 = itemRepository.getState(
            WidgetItemId.item2_1
        )
        // The same month colour is applied to both parts of the label, so the text tint changes
        // along with the month-picked photo.
        val color = PhotoDateTextHelper.getTextColor(context, dateTimeGetter)
        val dateText = PhotoDateTextHelper.buildDateLabel(context, dateTimeGetter, color)
        val views02 = RemoteViews(context.packageName, R.layout.photo_with_date_widget_layout)
        views02.setTextViewText(R.id.text_date, dateText)
        views02.setLaunchClickIntent(context, R.id.bg_background_img)

        // Pick the image named after the current month, e.g. "03.webp"
        val now = dateTimeGetter.today()
        // monthValue runs from 1 to 12 and %02d pads it, so December gives "12.webp"; if no image
        // path matches, the last image is used, and last() throws if the list is empty.
        val month = YearMonth.from(now).monthValue
        val requirePath = String.format("%02d.webp", month)
        Logger2.instance.log("require path : $requirePath")
        // indexOf matches the name anywhere in the path, so a full path ending in "03.webp" counts
        // as a match; an image with no path never does.
        val selectedImage =
            item02.images.firstOrNull { (it.path?.indexOf(requirePath) ?: -1) != -1 }
                ?: item02.images.last()
        val image = fetchImg(context, selectedImage, WidgetType.PhotoWithDate.imageSize(context)) {
            val radius = context.resources.getDimension(R.dimen.widget_corner_rounded)
            transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        }
        views02.setImageViewBitmap(R.id.bg_background_img, image?.toBitmap())
        val widgetIds = states02.map {
            it.appWidgetId.id
        }.toIntArray()
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(widgetIds, views02)
    }

    /**
     * Stateless helpers that read the date from the passed dateTimeGetter on every call, so a
     * colour and a label built on either side of midnight can disagree.
     */
    object PhotoDateTextHelper {
        /**
         * The when covers all twelve Month values, so no else branch is needed; for example July
         * maps to photo_with_date_txt_color_07, which ContextCompat resolves to a colour int.
         */
        fun getTextColor(context: Context, dateTimeGetter: DateTimeGetter): Int {
            val month = YearMonth.from(dateTimeGetter.today()).month
            val color = when (month) {
                Month.JANUARY -> R.color.photo_with_date_txt_color_01
                Month.FEBRUARY -> R.color.photo_with_date_txt_color_02
                Month.MARCH -> R.color.photo_with_date_txt_color_03
                Month.APRIL -> R.color.photo_with_date_txt_color_04
                Month.MAY -> R.color.photo_with_date_txt_color_05
                Month.JUNE -> R.color.photo_with_date_txt_color_06
                Month.JULY -> R.color.photo_with_date_txt_color_07
                Month.AUGUST -> R.color.photo_with_date_txt_color_08
                Month.SEPTEMBER -> R.color.photo_with_date_txt_color_09
                Month.OCTOBER -> R.color.photo_with_date_txt_color_10
                Month.NOVEMBER -> R.color.photo_with_date_txt_color_11
                Month.DECEMBER -> R.color.photo_with_date_txt_color_12
            }
            return ContextCompat.getColor(context, color)
        }

        /**
         * Builds "<month>.<day> [<short day>]" as two spans with different text appearances, H6
         * for the month and day and Button for the weekday; a null color adds no
         * ForegroundColorSpan.
         */
        fun buildDateLabel(context: Context, dateTimeGetter: DateTimeGetter, color: Int?): SpannableStringBuilder {
            val now = dateTimeGetter.today()
            val builder = SpannableStringBuilder()
            val monthDate =
                "${CompatUtils.getUpperMonthName(now)}.${CompatUtils.formatDayOfMonth(now)}"
            // Each span covers the whole month-and-day string, so its style and colour apply to
            // the month name, the dot and the day alike.
            SpannableString(
                monthDate
            ).let {
                it.setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.TextAppearance_WidgetsComponents_H6
                    ),
                    0,
                    monthDate.length,
                    0
                )
                if (color != null) {
                    it.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        monthDate.length,
                        0
                    )
                }
                builder.append(it)
            }
            // The separating space carries no span, so it takes the TextView's default appearance.
            builder.append(" ")
            // The bracketed weekday is measured with it.length, so both spans cover the brackets
            // as well as the name.
            SpannableString(
                "[${CompatUtils.getShortDayName(now)}]"
            ).let {
                it.setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.TextAppearance_WidgetsComponents_Button
                    ),
                    0,
                    it.length,
                    0
                )
                if (color != null) {
                    it.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        it.length,
                        0
                    )
                }
                builder.append(it)
            }
            return builder
        }
    }
}
