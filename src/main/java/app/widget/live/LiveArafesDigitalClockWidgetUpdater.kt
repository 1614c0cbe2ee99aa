/*
 * Redraws the live Arafes digital clock widgets for the actions it handles. update first stores a
 * WidgetState for each widget that has none. Then, for members only, it loads the first image of
 * item4_4, sized for the widget type and rounded, and sends one RemoteViews to every given id.
 * Membership checks, image loading and click intents come from the delegated supporter.
 */
package app.widget.live

import imagesize.imageSize
import app.widget.WidgetAction
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import app.widget.delegate.WidgetUpdater
import app.widget2.WidgetSupporter
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import coil.transform.RoundedCornersTransformation
import com.evronor.widget.R

class LiveArafesDigitalClockWidgetUpdater(
    private val stateRepository: WidgetStateStore,
    private val itemRepository: WidgetRepository,
    val supporter: WidgetSupporter
) : WidgetUpdater, WidgetSupporter by supporter {
    override suspend fun update(context: Context, src: WidgetUpdater.UpdateSrc) {
        val appWidgetIds = src.appWidgetIds
        val widgetType = src.widgetType
        val intentAction = src.intentAction
        // The class checks match any LiveArafesDigitalClockAction or ForceUpdateAction, while the
        // other two cases match their single instances. Any other action returns before storing or
        // drawing anything.
        when (intentAction) {
            is WidgetAction.LiveArafesDigitalClockAction, is WidgetAction.ForceUpdateAction, WidgetAction.TimeSetAction.instance, WidgetAction.AppWidgetUpdateAction.instance -> {
                // Widgets without a stored state get one registered first
                val nullIds = appWidgetIds.filter { stateRepository.loadWidget(it) == null }
                nullIds.forEach {
                    stateRepository.updateState(
                        WidgetState(
                            WidgetItemId.item4_4,
                            WidgetType.LiveArafesDigitalClock,
                            it
                        )
                    )
                }
            }

            else -> return
        }
        // This runs after the states are stored, so a non-member's widgets are still registered
        // and get the sign-in view.
        if (!isAvailableMember()) {
            showNeedSignInWidget(context, appWidgetIds, widgetType)
            return
        }
        val item = itemRepository.getState(WidgetItemId.item4_4)
        // first() throws when item4_4 has no images.
        item.images.first().let { image ->
            val remoteView =
                RemoteViews(context.packageName, R.layout.digital_clock_widget_layout).apply {
                    applyTheme(context)
                    val loadOpt =
                        widgetType.imageSize(context = context)
                    // A failed load yields null, and the image view is then set to a null bitmap.
                    val bitmap = fetchImg(context = context, uri = image, options = loadOpt) {
                        val cornerRadius = context.resources.getDimension(R.dimen.widget_corner_rounded)
                        transformations(RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                    }?.let { it.toBitmap() }
                    setImageViewBitmap(R.id.bg_background_img, bitmap)
                }
            // One view goes to all ids, so each widget shows the same image.
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetIds.map { it.id }.toIntArray(), remoteView)
        }
    }
}
