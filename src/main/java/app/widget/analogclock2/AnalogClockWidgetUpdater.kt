/*
 * Refreshes analog clock widgets, but only for analog clock, forced and standard widget update
 * actions. It first stores a default state for any widget id that has none, then shows a sign-in
 * view to non-members and stops. For members, it schedules a repeating refresh broadcast and picks
 * an image uri. That uri comes either from a fresh draw, when needShuffle allows it, or from the
 * current strategy. The image is loaded with rounded corners and one RemoteViews is pushed to
 * every id.
 */
package app.widget.analogclock2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import datetime.DateTimeGetter
import app.widget.WidgetAction
import app.widget.WidgetItemId
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import app.widget.analogclock.AnalogClockRepository
import app.widget.analogclock.AnalogClockStrategy
import app.widget.analogclock.StrategyHolder
import app.widget.delegate.WidgetUpdater
import app.widget2.WidgetSupporter
import coil.transform.RoundedCornersTransformation
import com.evronor.widget.R
import com.evronor.widget.ui.widget.clock.AnalogClockWidgetProvider
import java.time.Duration
import imagesize.imageSize
import kotlin.math.absoluteValue

class AnalogClockWidgetUpdater(
    private val stateRepository: WidgetStateStore,
    private val dateTimeGetter: DateTimeGetter,
    private val analogClockStateRepository: AnalogClockRepository,
    private val analogClockStrategyRepository: StrategyHolder,
    private val supporter: WidgetSupporter
) : WidgetUpdater,
    WidgetSupporter by supporter {

    override suspend fun update(context: Context, src: WidgetUpdater.UpdateSrc) {
        val appWidgetIds = src.appWidgetIds
        // Any other action returns here, before any state is written or any view is built.
        when (src.intentAction) {
            is WidgetAction.AnalogClockAction,
            is WidgetAction.ForceUpdateAction,
            WidgetAction.AppWidgetUpdateAction.instance -> {
            }

            else -> {
                return
            }
        }
        val widgetType = src.widgetType

        // Widgets without a stored state get a default analog clock state
        appWidgetIds.filter { stateRepository.loadWidget(it) == null }
            .forEach { appWidgetId ->
                stateRepository.updateState(
                    WidgetState(
                        WidgetItemId.item2_3,
                        WidgetType.AnalogClock,
                        appWidgetId
                    )
                )
            }

        // This check runs after the defaults are saved, so widgets of non-members also end up with
        // a stored state.
        if (!isAvailableMember()) {
            showNeedSignInWidget(context, appWidgetIds, widgetType)
            return
        }

        val updateIntent = Intent(context.applicationContext, AnalogClockWidgetProvider::class.java)
            .setAction("com.evronor.widget.ui.widget.clock.AnalogClock")
        // The same component, action and fixed request code make each call match the same
        // broadcast, which FLAG_UPDATE_CURRENT then updates rather than duplicates.
        val requestCode = 512
        val updatePendingIntent = PendingIntent.getBroadcast(
            context.applicationContext, requestCode,
            updateIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The alarm is set before the image is resolved, so it stays scheduled even if image
        // loading later fails.
        scheduleNextThreeHourAlarm(context, updatePendingIntent)

        // The shuffle branch draws a new image and records it through createUpdate. The other
        // branch lets the strategy derive the uri from the stored clock state.
        val uri = if (needShuffle()) {
            val image = analogClockStateRepository.reLottery()
            analogClockStateRepository.createUpdate(image)
            image.currentImage
        } else {
            analogClockStrategyRepository.getStrategy()
                .resolveImageUri(analogClockStateRepository)
        }

        // implement by remote view

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val views = RemoteViews(context.packageName, R.layout.analog_clock_widget_layout)

        views.applyTheme(context)

        // The decode size depends on the widget type, so the bitmap fits that widget's cells.
        val options = widgetType.imageSize(context)
        val drawable = fetchImg(
            context, uri, options = options
        ) {
            val dimension = context.resources.getDimension(R.dimen.widget_corner_rounded)
            transformations(
                RoundedCornersTransformation(
                    dimension,
                    dimension,
                    dimension,
                    dimension
                )
            )
        }

        // If loading gives no drawable, null is passed as the bitmap.
        views.setImageViewBitmap(R.id.bg_background_img, drawable?.toBitmap())

        // update
        appWidgetManager.updateAppWidget(appWidgetIds.map { it.id }.toIntArray(), views)
    }


    // Shuffle only with the random strategy and when the last update is at least 3 hours old
    internal suspend fun needShuffle(): Boolean {
        // This reads the strategy again after update has already read it.
        val strategy = analogClockStrategyRepository.getStrategy()
        if (strategy != AnalogClockStrategy.Random) return false
        val now = dateTimeGetter.nowAt()
        val lastUpdated = analogClockStateRepository.lastUpdated
        // With no lastUpdated the result is true. An update 2h59m ago gives toHours 2, which
        // returns false, while 3h00m gives true. Because absoluteValue is applied, a lastUpdated 2
        // hours in the future also counts as recent.
        return !(lastUpdated != null && Duration.between(lastUpdated, now).toHours().absoluteValue < 3)
    }
}
