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
import helper.DefinitionHelper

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
        // Any other action leaves the widgets untouched.
        if (action is WidgetAction.DigitalClockAction ||
            action is WidgetAction.ForceUpdateAction ||
            action == WidgetAction.TimeSetAction ||
            action == WidgetAction.AppWidgetUpdateAction
        ) {
            // Ids with no stored state get a default digital clock state, so every id has one
            // before drawing, even when drawing is delegated below.
            val absent = mutableListOf<AppWidgetId>()
            for (widgetId in appWidgetIds) {
                if (stateRepository.loadWidget(widgetId) == null) {
                    absent.add(widgetId)
                }
            }
            for (widgetId in absent) {
                val ws = WidgetState(
                    widgetItemId = WidgetItemId.digitalClock,
                    widgetType = WidgetType.DigitalClock,
                    appWidgetId = widgetId
                )
                stateRepository.updateState(ws)
            }
            // Unsupported widgets are drawn by the supporter instead. The states written above are
            // kept either way.
            if (!supporter.isSupported(this)) {
                supporter.updateWidgets(this, context, appWidgetIds, widgetType)
                return
            }
            val item = itemRepository.getState(WidgetItemId.digitalClock)
            val chosenImage = dc.u_2.y1(item.images)
            val views = RemoteViews(
                context.packageName,
                R.layout.digital_clock_widget_layout
            )
            WidgetSupporter.WidgetSupporterDefaults.applyTheme(this, views, context)
            val loadOptions = DefinitionHelper.getImageLoadOptions(widgetType, context)
            val drawable = supporter.fetchImg(
                this,
                context,
                chosenImage,
                loadOptions
            ) {
                val radius = context.resources.getDimension(R.dimen.widget_corner_rounded)
                // Rounded corners on all four sides.
                m = g3.b_2.a(arrayOf<e3.b_2>(e3.a_2(radius, radius, radius, radius)).toList())
            }
            // When no image could be fetched, a null bitmap is set on the background view.
            val bitmap = drawable?.let { m0.b_2.a(it) }
            views.setImageViewBitmap(R.id.bg_background_img, bitmap)
            // The same views are applied to every id in one call.
            val ids = appWidgetIds.map { it.id }.toIntArray()
            AppWidgetManager.getInstance(context).updateAppWidget(ids, views)
        }
    }
}
