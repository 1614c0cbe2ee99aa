/*
 * Renders the digital clock widget for clock, forced, time-set and standard widget update actions,
 * and leaves the widgets untouched for any other action. It first stores a default state for each
 * widget id that has none. It then either shows the sign-in widget to non-members or loads the
 * digital clock item's first image, rounds its corners, sets it as the background and pushes one
 * set of views to every id. WidgetSupporter calls are forwarded to supporter.
 */
package app.widget.digitalclock

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import app.widget.AppWidgetId
import app.widget.WidgetAction
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import app.widget.delegate.WidgetUpdater
import app.widget2.WidgetSupporter
import com.evronor.widget.R
import androidx.core.graphics.drawable.toBitmap
import coil.transform.RoundedCornersTransformation
import imagesize.imageSize

class DigitalClockWidgetUpdater(
    private val stateRepository: WidgetStateStore,
    private val itemRepository: WidgetRepository,
    private val supporter: WidgetSupporter,
) : WidgetUpdater, WidgetSupporter by supporter {

    override suspend fun update(
        context: Context,
        src: WidgetUpdater.UpdateSrc
    ) {
        val appWidgetIds = src.appWidgetIds
        val action = src.intentAction
        val widgetType = src.widgetType
        if (action is WidgetAction.DigitalClockAction ||
            action is WidgetAction.ForceUpdateAction ||
            action == WidgetAction.TimeSetAction.instance ||
            action == WidgetAction.AppWidgetUpdateAction.instance
        ) {
            // Missing ids are gathered first and saved afterwards, so their states exist even when
            // the sign-in path below returns early.
            val absent = mutableListOf<AppWidgetId>()
            for (widgetId in appWidgetIds) {
                if (stateRepository.loadWidget(widgetId) == null) {
                    absent.add(widgetId)
                }
            }
            for (widgetId in absent) {
                val ws = WidgetState(
                    WidgetItemId.item1_2,
                    WidgetType.DigitalClock,
                    widgetId
                )
                stateRepository.updateState(ws)
            }
            if (!isAvailableMember()) {
                showNeedSignInWidget(context, appWidgetIds, widgetType)
                return
            }
            val item = itemRepository.getState(WidgetItemId.digitalClock)
            // first() throws if the digital clock item has no images.
            val chosenImage = item.images.first()
            val views = RemoteViews(
                context.packageName,
                R.layout.digital_clock_widget_layout
            )
            views.applyTheme(context)
            val loadOptions = widgetType.imageSize(context)
            val drawable = fetchImg(
                context,
                chosenImage,
                loadOptions
            ) {
                val radius = context.resources.getDimension(R.dimen.widget_corner_rounded)
                // Rounded corners on all four sides.
                transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            }
            // A null drawable from fetchImg leaves the bitmap null, and it is still passed to the
            // background image view.
            val bitmap = drawable?.toBitmap()
            views.setImageViewBitmap(R.id.bg_background_img, bitmap)
            // A single updateAppWidget call sends the same views to all the ids.
            val ids = appWidgetIds.map { it.id }.toIntArray()
            AppWidgetManager.getInstance(context).updateAppWidget(ids, views)
        }
    }
}
