/*
 * Refreshes the digital clock widgets backed by item4_5 when one of the accepted intent actions
 * arrives. For each request it first gives every target widget a stored state, then shows a
 * sign-in layout to non-members. Members instead get the item's first image, loaded with rounded
 * corners, as the background of one RemoteViews that is pushed to all target widget ids. Theming,
 * image loading, the membership check and the sign-in view come from the delegated
 * WidgetSupporter.
 */
package app.widget.live

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.widget.WidgetAction
import app.widget.WidgetItemId
import app.widget.WidgetRepository
import app.widget.WidgetState
import app.widget.WidgetStateStore
import app.widget.WidgetType
import app.widget.delegate.WidgetUpdater
import imagesize.imageSize
import app.widget2.WidgetSupporter
import coil.transform.RoundedCornersTransformation
import com.evronor.widget.R

class LiveThisIsArashiDigitalClockWidgetUpdater(
    private val stateRepository: WidgetStateStore,
    private val itemRepository: WidgetRepository,
    private val supporter: WidgetSupporter,
) : WidgetUpdater, WidgetSupporter by supporter {

    override suspend fun update(context: Context, src: WidgetUpdater.UpdateSrc) {
        // Any other action falls through to the empty else branch, so the widgets keep their
        // current views.
        when (src.intentAction) {
            is WidgetAction.LiveArashiDigitalClockAction,
            is WidgetAction.ForceUpdateAction,
            WidgetAction.TimeSetAction.instance,
            WidgetAction.AppWidgetUpdateAction.instance -> {
                val intentTargets = src.appWidgetIds
                val widgetType = src.widgetType
                // Create a state for every target widget that has none yet.
                intentTargets.filter { stateRepository.loadWidget(it) == null }.forEach { appWidgetId ->
                    stateRepository.updateState(
                        WidgetState(
                            WidgetItemId.item4_5,
                            WidgetType.LiveThisIsArashiDigitalClock,
                            appWidgetId
                        )
                    )
                }
                // States are seeded before this check, so widgets shown the sign-in view still get
                // a stored state.
                if (!isAvailableMember()) {
                    showNeedSignInWidget(context, intentTargets, widgetType)
                    // Returning here skips the item lookup and the image load.
                    return
                }

                val liveWidgetType = src.widgetType
                val item = itemRepository.getState(WidgetItemId.item4_5)
                // first() throws if the item has no images.
                val uri = item.images.first()
                val remoteViews = RemoteViews(context.packageName, R.layout.digital_clock_widget_layout)
                remoteViews.applyTheme(context = context)
                val loadOptions = liveWidgetType.imageSize(context)
                // The block adds the same corner radius, read from resources, to all four corners.
                val drawable = fetchImg(
                    context = context,
                    uri = uri,
                    options = loadOptions,
                    block = {
                        val cornerRounded = context.resources.getDimension(R.dimen.widget_corner_rounded)
                        transformations(
                            RoundedCornersTransformation(
                                cornerRounded,
                                cornerRounded,
                                cornerRounded,
                                cornerRounded
                            )
                        )
                    }
                )
                // A null drawable from fetchImg passes null here, so the view is left without a
                // background bitmap.
                remoteViews.setImageViewBitmap(
                    R.id.bg_background_img,
                    drawable?.toBitmap()
                )
                // One updateAppWidget call applies the same views to every target id.
                with(AppWidgetManager.getInstance(context)) {
                    updateAppWidget(
                        intentTargets.map { it.id }.toIntArray(),
                        remoteViews
                    )
                }
            }

            else -> {
            }
        }
    }
}
